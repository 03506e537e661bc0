/*
 * Creates the bubble wallpaper renderer, passing the frame scheduler, a new BubbleThemeDefaults
 * and a new DefaultBubbleStyle to BubbleWallpaperEngine.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;

public class BubbleWallpaperV3 extends MzLibGDXWallpaper
{
  @Override
  protected MzLibGDXWallpaper.WallpaperRenderer createRenderer(FrameScheduler frameScheduler)
  {
    return new BubbleWallpaperEngine(this, frameScheduler, new BubbleThemeDefaults(), new DefaultBubbleStyle());
  }
}
