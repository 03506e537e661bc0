// Wallpaper host stand-in (test only): the system's wallpaper manager attaches each engine; an
// engine the start and the tests create themselves is shown as the wallpaper, not as a preview.
package gldevice;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
    @Implementation
    protected boolean isPreview() {
        // Android answers true for a preview engine; this never does.
        return false;
    }
}
