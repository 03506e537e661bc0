/*
 * Drives every registered Scene between AOD, keyguard and unlocked states. setSceneName and
 * setLocked record a change and call updateScene. updateScene cancels any running animator, maps
 * the name to a SceneState, and then either jumps all scenes at once or builds one AnimatorSet
 * that plays each scene's animator together. locked is passed to every scene as isTwoSided, and
 * the last state reached is kept so that the next update can choose its move from where it starts.
 */
package com.meizu.flyme.sdkstage.wallpaper.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;

import com.meizu.flyme.sdkstage.wallpaper.log.Logger;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

import java.util.ArrayList;
import java.util.List;

public class TransitionManager {
    public enum SceneState {
        SCENE_AOD, SCENE_KEYGUARD, SCENE_UNLOCK
    }

    private interface SceneAnimation {
        Animator createAnimator(Scene scene);
    }

    public interface Scene {
        Animator createToKeyguardAnimator(boolean isTwoSided);

        Animator createSceneAnimator(boolean isTwoSided, SceneState sceneState);

        Animator createToAodAnimator(boolean isTwoSided);

        Animator createToUnlockAnimator(boolean isTwoSided);

        void unlockImmediately(boolean isTwoSided);

        void keyguardImmediately(boolean isTwoSided);

        void aodImmediately(boolean isTwoSided);
    }


    /**
     * Passed to each scene as isTwoSided, where true selects the secondary action set.
     */
    private volatile boolean locked;

    private volatile String sceneName;

    /**
     * Null until the first updateScene, so that call takes the generic transition unless the lock
     * screen is disabled.
     */
    private SceneState state;

    public TransitionManager(Context context, String sceneName, boolean locked) {
        this.context = context;
        this.sceneName = sceneName;
        this.locked = locked;
    }


    private List<Scene> scenes = new ArrayList<>();

    private Context context;


    /**
     * Collects the non-null animators of all scenes and returns null when there are no scenes or
     * none of them animates, so callers must accept a null result.
     */
    private Animator playAll(SceneAnimation sceneAnimation) {
        if (sceneAnimation == null) {
            return null;
        }
        final List<Animator> animators = new ArrayList<>();
        for (Scene scene : scenes) {
            final Animator a = sceneAnimation.createAnimator(scene);
            if (a != null) {
                animators.add(a);
            }
        }

        if (animators.size() <= 0) {
            return null;
        }
        final AnimatorSet output = new AnimatorSet();
        output.playTogether(animators);
        return output;
    }

    private Animator startSceneTransition(final SceneState sceneState) {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] normalTransition, sceneState=" + sceneState);
        return playAll(new SceneAnimation() {
            @Override
            public Animator createAnimator(Scene scene) {
                return scene.createSceneAnimator(locked, sceneState);
            }
        });
    }

    private Animator createKeyguardToAodAnimator() {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] keyguardToAodAnimator");
        return playAll(new SceneAnimation() {
            @Override
            public Animator createAnimator(Scene scene) {
                return scene.createToAodAnimator(locked);
            }
        });
    }

    private Animator createAodToKeyguardAnimator() {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] aodToKeyguardAnimator");
        return playAll(new SceneAnimation() {
            @Override
            public Animator createAnimator(Scene scene) {
                return scene.createToKeyguardAnimator(locked);
            }
        });
    }

    private Animator createKeyguardToUnlockAnimator() {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] keyguardToUnlockAnimator");
        return playAll(new SceneAnimation() {
            @Override
            public Animator createAnimator(Scene scene) {
                return scene.createToUnlockAnimator(locked);
            }
        });
    }

    private void gotoUnlockImmediately() {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] gotoUnlockImmediately");
        for (Scene s : scenes) {
            s.unlockImmediately(locked);
        }
    }

    private void gotoKeyguardImmediately() {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] gotoKeyguardImmediately");
        for (Scene s : scenes) {
            s.keyguardImmediately(locked);
        }
    }

    private void gotoAodImmediately() {
        Logger.debug("MzUserAwareWallpaper", "> [cmd] gotoAodImmediately");
        for (Scene s : scenes) {
            s.aodImmediately(locked);
        }
    }

    private Animator animator;

    /**
     * Cancelling first keeps an earlier transition from running alongside the new one; an unknown
     * scene name throws before state is updated.
     */
    public void updateScene() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        final SceneState sceneState;
        switch (sceneName) {
            case "unlocked":
                sceneState = SceneState.SCENE_UNLOCK;
                break;
            case "keyguard":
                sceneState = SceneState.SCENE_KEYGUARD;
                break;
            case "aod":
                sceneState = SceneState.SCENE_AOD;
                break;
            default:
                throw new IllegalArgumentException("");
        }

        // With the lock screen disabled, all scenes jump to unlock whatever name was requested.
        if (SystemStateHelper.isLockScreenDisabled(context)) {
            gotoUnlockImmediately();
        } else {
            if (state == SceneState.SCENE_KEYGUARD && sceneState == SceneState.SCENE_AOD) {
                animator = createKeyguardToAodAnimator();
            } else if (state == SceneState.SCENE_AOD && sceneState == SceneState.SCENE_KEYGUARD) {
                animator = createAodToKeyguardAnimator();
            } else if (state == SceneState.SCENE_KEYGUARD && sceneState == SceneState.SCENE_UNLOCK) {
                animator = createKeyguardToUnlockAnimator();
            } else if (state == SceneState.SCENE_AOD && sceneState == SceneState.SCENE_UNLOCK) {
                // There is no direct AOD-to-unlock animator, so scenes first jump to keyguard and
                // then animate from keyguard to unlock.
                gotoKeyguardImmediately();
                animator = createKeyguardToUnlockAnimator();
            } else if (state == SceneState.SCENE_UNLOCK && sceneState == SceneState.SCENE_AOD) {
                // Unlock to AOD is a jump only, leaving animator null so nothing starts.
                gotoAodImmediately();
            } else {
                // Covers cases such as the first update, or the current state repeated after
                // setLocked, through each scene's createSceneAnimator.
                animator = startSceneTransition(sceneState);
            }
        }

        // The state is recorded even when a jump replaced the animation, so the next update starts
        // from here.
        state = sceneState;
        if (animator != null) {
            animator.start();
        }
    }

    public void addScene(Scene s) {
        scenes.add(s);
    }

    public void setSceneName(String sceneName) {
        // Ignores a repeated name and any request to go from unlocked to keyguard; otherwise it
        // stores the name and updates.
        if (this.sceneName.equals(sceneName)) {
            return;
        }

        if ("unlocked".equals(this.sceneName) && "keyguard".equals(sceneName)) {
            return;
        }
        this.sceneName = sceneName;
        this.updateScene();
    }

    public void setLocked(boolean locked) {
        // Keeping the same name with a new flag reaches the generic branch of updateScene,
        // animating every scene to the matching action of the other set.
        if (this.locked == locked) {
            return;
        }
        this.locked = locked;
        this.updateScene();
    }

    /**
     * False once the animator ends, and also when none was created, as after an immediate jump.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }
}
