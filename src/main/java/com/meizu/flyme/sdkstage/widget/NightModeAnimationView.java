/*
 * Overlay that plays a night-mode switch sequence. The background layout runs an enter animation,
 * then an SVGA file for the chosen direction is set on the SVGA view, and when the view's callback
 * a() fires the background runs the exit animation. Views and animations are looked up in
 * onFinishInflate, so playNightModeSwitch and setAnimationListener work only after inflation.
 * Parsing starts before the enter animation, and the result is kept in svgaDrawable for the enter
 * animation's end handler.
 */
package com.meizu.flyme.sdkstage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.util.DarkModeUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class NightModeAnimationView extends FrameLayout {
    private LinearLayout backgroundLayout;
    private SVGAImageView svgaView;
    private TextView textView;
    private Animation enterAnimation;
    private Animation exitAnimation;
    private SVGAParser svgaParser;
    /**
     * Set by every successful parse; nothing here resets it to null.
     */
    private SVGADrawable svgaDrawable;
    private Context context;

    public NightModeAnimationView(Context context) {
        this(context, null);
    }

    public NightModeAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NightModeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backgroundLayout = findViewById(R.id.night_mode_switch_anim_bg);
        svgaView = findViewById(R.id.night_mode_switch_anim_svga);
        textView = findViewById(R.id.night_mode_switch_anim_text);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.night_mode_switch_anim_alpha_enter);
        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.night_mode_switch_anim_alpha_exit);

        svgaParser = new SVGAParser(context);
        // Only a() does work: it starts the exit animation on the background, and the end of that
        // animation is what setAnimationListener's listener observes. The other callbacks do
        // nothing.
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void a() {
                backgroundLayout.startAnimation(exitAnimation);
            }

            @Override
            public void b() {

            }
        });
    }

    /**
     * No-op AnimationListener base, so the enter-animation handlers below override only
     * onAnimationEnd.
     */
    public static class EmptyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private void playOpenAnimation() {
        textView.setVisibility(VISIBLE);
        // Parses without playing. If parsing completes before the enter animation ends, the end
        // handler finds svgaDrawable ready and plays it directly.
        loadSvga("svga/night_mode_to_night.svga", false);

        if (DarkModeUtils.isDarkMode()) {
           textView.setText(context.getString(R.string.night_mode_switch_anim_open_dark));
        } else {
            textView.setText(context.getString(R.string.night_mode_switch_anim_open));
        }

        backgroundLayout.startAnimation(enterAnimation);

        // Replaces any earlier listener on the shared enter animation. On end it plays the cached
        // drawable, or, if no parse has completed yet, parses the same file again with play set so
        // it starts on completion.
        enterAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if (svgaDrawable != null) {
                    startSvgaAnimation();
                } else {
                    loadSvga("svga/night_mode_to_night.svga", true);
                }
            }
        });
    }

    private void playCloseAnimation() {
        textView.setVisibility(VISIBLE);
        // Same flow as playOpenAnimation, with the day-direction file and the close texts.
        loadSvga("svga/night_mode_to_day.svga", false);

        if (DarkModeUtils.isDarkMode()) {
            textView.setText(context.getString(R.string.night_mode_switch_anim_close_dark));
        } else {
            textView.setText(context.getString(R.string.night_mode_switch_anim_close));
        }

        backgroundLayout.startAnimation(enterAnimation);

        enterAnimation.setAnimationListener(new EmptyAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if (svgaDrawable != null) {
                    startSvgaAnimation();
                } else {
                    loadSvga("svga/night_mode_to_day.svga", true);
                }
            }
        });
    }

    private void startSvgaAnimation() {
        svgaView.setImageDrawable(svgaDrawable);
        svgaView.a();

    }

    /**
     * When play is true, the drawable is attached and a() is called as soon as parsing completes,
     * just as startSvgaAnimation does. Parse errors are ignored, leaving svgaDrawable unchanged
     * and nothing started.
     */
    private void loadSvga(String assets, final boolean play) {
        svgaParser.parse(assets, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaDrawable = new SVGADrawable(videoItem);
                Log.d("NightModeAnimationView2","onComplete");
                if (play) {
                    svgaView.setImageDrawable(svgaDrawable);
                    svgaView.a();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * true runs the open sequence with the night-direction file; false runs the close sequence
     * with the day-direction file.
     */
    public void playNightModeSwitch(boolean isNightMode) {
        if (isNightMode) {
            playOpenAnimation();
        } else {
            playCloseAnimation();
        }

    }

    /**
     * Attaches to the exit animation, so the listener's onAnimationEnd marks the end of the whole
     * sequence. exitAnimation is null before onFinishInflate.
     */
    public void setAnimationListener(Animation.AnimationListener listener) {
        exitAnimation.setAnimationListener(listener);
    }
}
