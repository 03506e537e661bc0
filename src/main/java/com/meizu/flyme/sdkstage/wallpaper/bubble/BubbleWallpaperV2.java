/*
 * Creates the bubble wallpaper renderer, passing the frame scheduler and two new
 * DefaultBubbleStyle instances to BubbleWallpaperEngine.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;

public class BubbleWallpaperV2 extends MzLibGDXWallpaper
{
  @Override
  protected MzLibGDXWallpaper.WallpaperRenderer createRenderer(FrameScheduler frameScheduler)
  {
    return new BubbleWallpaperEngine(this, frameScheduler, new DefaultBubbleStyle(), new DefaultBubbleStyle());
  }
}
