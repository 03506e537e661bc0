/*
 * Turns a pair of settings holders into six prebuilt scene actions and picks among them for
 * TransitionManager. The constructor resolves unlock, keyguard and AOD actions for the primary
 * holder and for the secondary one through the subclass hooks. isTwoSided then selects the
 * secondary set, and the scene state selects the action within it. Immediate moves apply the
 * chosen action to getScene(), while animated moves hand the subclass the action from
 * getCurrentAction() first and the target second.
 */
package com.meizu.flyme.sdkstage.wallpaper.transition;

import android.animation.Animator;

public abstract class SceneTransition<
        T extends SceneTransition,
        K extends SceneAction<T>, L>
        implements TransitionManager.Scene {
    protected L secondary;
    protected L primary;

    protected K primaryUnlock;
    protected K primaryKeyguard;
    protected K primaryAod;

    protected K secondaryUnlock;
    protected K secondaryKeyguard;
    protected K secondaryAod;

    /**
     * The hooks run before the subclass's own fields are initialized, so they may only use the
     * holder they receive; the six actions are resolved once here and are not rebuilt later in
     * this class.
     */
    public SceneTransition(L primary, L secondary) {
        this.primary = primary;
        this.secondary = secondary;

        primaryUnlock = getUnlockAction(this.primary);
        primaryKeyguard = getKeyguardAction(this.primary);
        primaryAod = getAodAction(this.primary);

        secondaryUnlock = getUnlockAction(this.secondary);
        secondaryKeyguard = getKeyguardAction(this.secondary);
        secondaryAod = getAodAction(this.secondary);
    }

    protected abstract K getCurrentAction();

    protected abstract K getUnlockAction(L holder);

    protected abstract K getKeyguardAction(L holder);

    protected abstract K getAodAction(L holder);

    /**
     * Whatever the parameter names say, callers pass the current action first and the target
     * second; createSceneFade serves the move to AOD, createSceneSlide the move to keyguard and
     * createSceneSwitch the move to unlock.
     */
    protected abstract Animator createSceneFade(K to, K from);

    protected abstract Animator createSceneSlide(K to, K from);

    protected abstract Animator createSceneSwitch(K to, K from);

    protected abstract T getScene();

    /**
     * Generic move used by createSceneAnimator for any state pair that TransitionManager does not
     * route to one of the specific animators.
     */
    protected abstract Animator createTransitionAnimator(K state, K sceneAction);

    @Override
    public final Animator createToKeyguardAnimator(boolean isTwoSided) {
        return createSceneSlide(this.getCurrentAction(), isTwoSided ? secondaryKeyguard : primaryKeyguard);
    }

    @Override
    public final Animator createSceneAnimator(boolean isTwoSided, TransitionManager.SceneState sceneState) {
        return createTransitionAnimator(this.getCurrentAction(), getActionFor(sceneState, isTwoSided));
    }

    protected K getActionFor(TransitionManager.SceneState sceneState, boolean isTwoSided) {
        return isTwoSided ? secondaryActionFor(sceneState) : primaryActionFor(sceneState);
    }

    private K primaryActionFor(TransitionManager.SceneState sceneState) {
        // All three constants return, so the throw is reached only if SceneState gains another
        // constant; a null state fails earlier, in the switch itself.
        switch (sceneState) {
            case SCENE_AOD:
                return primaryAod;
            case SCENE_KEYGUARD:
                return primaryKeyguard;
            case SCENE_UNLOCK:
                return primaryUnlock;
        }
        throw new IllegalArgumentException("");
    }

    private K secondaryActionFor(TransitionManager.SceneState sceneState) {
        switch (sceneState) {
            case SCENE_AOD:
                return secondaryAod;
            case SCENE_KEYGUARD:
                return secondaryKeyguard;
            case SCENE_UNLOCK:
                return secondaryUnlock;
        }
        throw new IllegalArgumentException("");
    }

    /**
     * Applies an action at once, keyed by the same strings TransitionManager uses; any other key
     * throws IllegalArgumentException, and a null key fails in the switch.
     */
    public void applyScene(String key, boolean isTwoSided) {
        if (isTwoSided) {
            switch (key) {
                case "unlocked": {
                    secondaryUnlock.apply(getScene());
                    break;
                }
                case "keyguard": {
                    secondaryKeyguard.apply(getScene());
                    break;
                }
                case "aod": {
                    secondaryAod.apply(getScene());
                    break;
                }
                default:
                    throw new IllegalArgumentException("");
            }
        } else {
            switch (key) {
                case "unlocked": {
                    primaryUnlock.apply(getScene());
                    break;
                }
                case "keyguard": {
                    primaryKeyguard.apply(getScene());
                    break;
                }
                case "aod": {
                    primaryAod.apply(getScene());
                    break;
                }
                default:
                    throw new IllegalArgumentException("");
            }
        }
    }


    @Override
    public final Animator createToAodAnimator(boolean isTwoSided) {
        return createSceneFade(this.getCurrentAction(), isTwoSided ? secondaryAod : primaryAod);
    }

    @Override
    public final Animator createToUnlockAnimator(boolean isTwoSided) {
        return createSceneSwitch(this.getCurrentAction(), isTwoSided ? secondaryUnlock : primaryUnlock);
    }

    @Override
    public final void unlockImmediately(boolean isTwoSided) {
        if (isTwoSided) {
            secondaryUnlock.apply(getScene());
        } else {
            primaryUnlock.apply(getScene());
        }

    }

    @Override
    public final void keyguardImmediately(boolean isTwoSided) {
        if (isTwoSided) {
            secondaryKeyguard.apply(getScene());
        } else {
            primaryKeyguard.apply(getScene());
        }
    }

    @Override
    public final void aodImmediately(boolean isTwoSided) {
        if (isTwoSided) {
            secondaryAod.apply(getScene());
        } else {
            primaryAod.apply(getScene());
        }
    }

}
