/*
 * Creates the bubble wallpaper renderer, passing the frame scheduler, a new BubbleThemeDefaults2
 * and a new DefaultBubbleStyle to BubbleWallpaperEngine.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;

public class BubbleWallpaperV5 extends MzLibGDXWallpaper
{

  @Override
  protected WallpaperRenderer createRenderer(FrameScheduler frameScheduler)
  {
    return new BubbleWallpaperEngine(this, frameScheduler, new BubbleThemeDefaults2(), new DefaultBubbleStyle());
  }


}
