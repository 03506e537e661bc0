package com.meizu.flyme.sdkstage.wallpaper.bubble;

/**
 * Theme preset that fills every group of the inherited settings with fixed numbers. It adds no
 * fields or methods, so it only differs from other presets in the values set here. Colour
 * channels, alpha included, are written as fractions in the range 0 to 1. Each fraction is a whole
 * multiple of 1/255 (for example 0.8039216 is 205/255), so keep new values on that grid to stay
 * consistent with the rest.
 */
public class BubbleThemeDefaults2
        extends BubbleSettingsHolder
{

    /**
     * Java runs the BubbleSettingsHolder constructor before this body. Every nested object touched
     * here (each state, motion and settings group and their colour and position members) must
     * already exist by then, or the first assignment to it throws a NullPointerException. Any
     * value the superclass set for these fields is overwritten, because these assignments run
     * later.
     */
    public BubbleThemeDefaults2()
    {
        // Both colours of primaryState are pure red at zero alpha. With alpha 0 the red channel
        // has no visible effect on its own, so a change to red or green here only shows if alpha
        // is raised too.
        primaryState.colorB.red = 1.0F;
        primaryState.colorB.green = 0.0F;
        primaryState.colorB.blue = 0.0F;
        primaryState.colorB.alpha = 0.0F;
        primaryState.colorA.red = 1.0F;
        primaryState.colorA.green = 0.0F;
        primaryState.colorA.blue = 0.0F;
        primaryState.colorA.alpha = 0.0F;
        // secondaryState and tertiaryState get identical colour pairs, set in the same order.
        // Editing one without the other makes the two states look different for the first time
        // under this theme.
        secondaryState.colorB.red = 1.0F;
        secondaryState.colorB.green = 0.8039216F;
        secondaryState.colorB.blue = 0.08627451F;
        secondaryState.colorB.alpha = 0.15686275F;
        secondaryState.colorA.red = 1.0F;
        secondaryState.colorA.green = 0.9529412F;
        secondaryState.colorA.blue = 0.4862745F;
        secondaryState.colorA.alpha = 0.12156863F;
        // Repeats the secondaryState values exactly, colorB first and then colorA.
        tertiaryState.colorB.red = 1.0F;
        tertiaryState.colorB.green = 0.8039216F;
        tertiaryState.colorB.blue = 0.08627451F;
        tertiaryState.colorB.alpha = 0.15686275F;
        tertiaryState.colorA.red = 1.0F;
        tertiaryState.colorA.green = 0.9529412F;
        tertiaryState.colorA.blue = 0.4862745F;
        tertiaryState.colorA.alpha = 0.12156863F;
        // Every primaryMotion colour, colorA through colorO, is the same red at zero alpha. This
        // mirrors primaryState, so the primary group carries no visible tint in this theme.
        primaryMotion.colorA.red = 1.0F;
        primaryMotion.colorA.green = 0.0F;
        primaryMotion.colorA.blue = 0.0F;
        primaryMotion.colorA.alpha = 0.0F;
        primaryMotion.colorC.red = 1.0F;
        primaryMotion.colorC.green = 0.0F;
        primaryMotion.colorC.blue = 0.0F;
        primaryMotion.colorC.alpha = 0.0F;
        primaryMotion.colorD.red = 1.0F;
        primaryMotion.colorD.green = 0.0F;
        primaryMotion.colorD.blue = 0.0F;
        primaryMotion.colorD.alpha = 0.0F;
        primaryMotion.colorE.red = 1.0F;
        primaryMotion.colorE.green = 0.0F;
        primaryMotion.colorE.blue = 0.0F;
        primaryMotion.colorE.alpha = 0.0F;
        primaryMotion.colorF.red = 1.0F;
        primaryMotion.colorF.green = 0.0F;
        primaryMotion.colorF.blue = 0.0F;
        primaryMotion.colorF.alpha = 0.0F;
        primaryMotion.colorB.red = 1.0F;
        primaryMotion.colorB.green = 0.0F;
        primaryMotion.colorB.blue = 0.0F;
        primaryMotion.colorB.alpha = 0.0F;
        primaryMotion.colorG.red = 1.0F;
        primaryMotion.colorG.green = 0.0F;
        primaryMotion.colorG.blue = 0.0F;
        primaryMotion.colorG.alpha = 0.0F;
        primaryMotion.colorI.red = 1.0F;
        primaryMotion.colorI.green = 0.0F;
        primaryMotion.colorI.blue = 0.0F;
        primaryMotion.colorI.alpha = 0.0F;
        primaryMotion.colorJ.red = 1.0F;
        primaryMotion.colorJ.green = 0.0F;
        primaryMotion.colorJ.blue = 0.0F;
        primaryMotion.colorJ.alpha = 0.0F;
        primaryMotion.colorK.red = 1.0F;
        primaryMotion.colorK.green = 0.0F;
        primaryMotion.colorK.blue = 0.0F;
        primaryMotion.colorK.alpha = 0.0F;
        primaryMotion.colorL.red = 1.0F;
        primaryMotion.colorL.green = 0.0F;
        primaryMotion.colorL.blue = 0.0F;
        primaryMotion.colorL.alpha = 0.0F;
        primaryMotion.colorH.red = 1.0F;
        primaryMotion.colorH.green = 0.0F;
        primaryMotion.colorH.blue = 0.0F;
        primaryMotion.colorH.alpha = 0.0F;
        primaryMotion.colorM.red = 1.0F;
        primaryMotion.colorM.green = 0.0F;
        primaryMotion.colorM.blue = 0.0F;
        primaryMotion.colorM.alpha = 0.0F;
        primaryMotion.colorO.red = 1.0F;
        primaryMotion.colorO.green = 0.0F;
        primaryMotion.colorO.blue = 0.0F;
        primaryMotion.colorO.alpha = 0.0F;
        primaryMotion.colorN.red = 1.0F;
        primaryMotion.colorN.green = 0.0F;
        primaryMotion.colorN.blue = 0.0F;
        primaryMotion.colorN.alpha = 0.0F;
        // The members are written in the order A, C, D, E, F, B, G, I, J, K, L, H, M, O, N, the
        // same order used for primaryMotion and tertiaryMotion. Keeping that order makes the three
        // motion groups easy to compare line by line. colorA and colorO are fully opaque, while
        // colorB, colorG and colorN have alpha 0.
        secondaryMotion.colorA.red = 1.0F;
        secondaryMotion.colorA.green = 1.0F;
        secondaryMotion.colorA.blue = 1.0F;
        secondaryMotion.colorA.alpha = 1.0F;
        secondaryMotion.colorC.red = 1.0F;
        secondaryMotion.colorC.green = 1.0F;
        secondaryMotion.colorC.blue = 0.7254902F;
        secondaryMotion.colorC.alpha = 0.16862746F;
        secondaryMotion.colorD.red = 1.0F;
        secondaryMotion.colorD.green = 1.0F;
        secondaryMotion.colorD.blue = 0.5294118F;
        secondaryMotion.colorD.alpha = 0.14509805F;
        secondaryMotion.colorE.red = 1.0F;
        secondaryMotion.colorE.green = 1.0F;
        secondaryMotion.colorE.blue = 0.08235294F;
        secondaryMotion.colorE.alpha = 0.4117647F;
        secondaryMotion.colorF.red = 1.0F;
        secondaryMotion.colorF.green = 1.0F;
        secondaryMotion.colorF.blue = 0.2901961F;
        secondaryMotion.colorF.alpha = 0.34901962F;
        secondaryMotion.colorB.red = 0.9843137F;
        secondaryMotion.colorB.green = 0.8627451F;
        secondaryMotion.colorB.blue = 0.043137256F;
        secondaryMotion.colorB.alpha = 0.0F;
        secondaryMotion.colorG.red = 1.0F;
        secondaryMotion.colorG.green = 0.7490196F;
        secondaryMotion.colorG.blue = 0.050980393F;
        secondaryMotion.colorG.alpha = 0.0F;
        secondaryMotion.colorI.red = 1.0F;
        secondaryMotion.colorI.green = 1.0F;
        secondaryMotion.colorI.blue = 0.27058825F;
        secondaryMotion.colorI.alpha = 0.2F;
        secondaryMotion.colorJ.red = 1.0F;
        secondaryMotion.colorJ.green = 1.0F;
        secondaryMotion.colorJ.blue = 0.30980393F;
        secondaryMotion.colorJ.alpha = 0.10980392F;
        secondaryMotion.colorK.red = 1.0F;
        secondaryMotion.colorK.green = 1.0F;
        secondaryMotion.colorK.blue = 0.09019608F;
        secondaryMotion.colorK.alpha = 0.2784314F;
        secondaryMotion.colorL.red = 1.0F;
        secondaryMotion.colorL.green = 1.0F;
        secondaryMotion.colorL.blue = 0.09019608F;
        secondaryMotion.colorL.alpha = 0.29803923F;
        secondaryMotion.colorH.red = 1.0F;
        secondaryMotion.colorH.green = 1.0F;
        secondaryMotion.colorH.blue = 0.4862745F;
        secondaryMotion.colorH.alpha = 0.1764706F;
        secondaryMotion.colorM.red = 1.0F;
        secondaryMotion.colorM.green = 0.7137255F;
        secondaryMotion.colorM.blue = 0.0F;
        secondaryMotion.colorM.alpha = 0.003921569F;
        secondaryMotion.colorO.red = 0.99215686F;
        secondaryMotion.colorO.green = 1.0F;
        secondaryMotion.colorO.blue = 1.0F;
        secondaryMotion.colorO.alpha = 1.0F;
        secondaryMotion.colorN.red = 1.0F;
        secondaryMotion.colorN.green = 0.6039216F;
        secondaryMotion.colorN.blue = 0.06666667F;
        secondaryMotion.colorN.alpha = 0.0F;
        // tertiaryMotion.colorA is opaque white, matching secondaryMotion.colorA. The remaining
        // tertiary colours differ from the secondary ones in both channel values and alpha.
        tertiaryMotion.colorA.red = 1.0F;
        tertiaryMotion.colorA.green = 1.0F;
        tertiaryMotion.colorA.blue = 1.0F;
        tertiaryMotion.colorA.alpha = 1.0F;
        tertiaryMotion.colorC.red = 1.0F;
        tertiaryMotion.colorC.green = 1.0F;
        tertiaryMotion.colorC.blue = 0.27058825F;
        tertiaryMotion.colorC.alpha = 0.0F;
        tertiaryMotion.colorD.red = 1.0F;
        tertiaryMotion.colorD.green = 1.0F;
        tertiaryMotion.colorD.blue = 0.42352942F;
        tertiaryMotion.colorD.alpha = 0.0F;
        tertiaryMotion.colorE.red = 1.0F;
        tertiaryMotion.colorE.green = 1.0F;
        tertiaryMotion.colorE.blue = 0.06666667F;
        tertiaryMotion.colorE.alpha = 0.33333334F;
        tertiaryMotion.colorF.red = 1.0F;
        tertiaryMotion.colorF.green = 1.0F;
        tertiaryMotion.colorF.blue = 0.28627452F;
        tertiaryMotion.colorF.alpha = 0.21568628F;
        tertiaryMotion.colorB.red = 0.99215686F;
        tertiaryMotion.colorB.green = 0.80784315F;
        tertiaryMotion.colorB.blue = 0.0F;
        tertiaryMotion.colorB.alpha = 0.03529412F;
        tertiaryMotion.colorG.red = 1.0F;
        tertiaryMotion.colorG.green = 1.0F;
        tertiaryMotion.colorG.blue = 0.047058824F;
        tertiaryMotion.colorG.alpha = 0.15686275F;
        tertiaryMotion.colorI.red = 1.0F;
        tertiaryMotion.colorI.green = 1.0F;
        tertiaryMotion.colorI.blue = 0.1882353F;
        tertiaryMotion.colorI.alpha = 0.15294118F;
        tertiaryMotion.colorJ.red = 1.0F;
        tertiaryMotion.colorJ.green = 0.93333334F;
        tertiaryMotion.colorJ.blue = 0.27058825F;
        tertiaryMotion.colorJ.alpha = 0.0F;
        tertiaryMotion.colorK.red = 1.0F;
        tertiaryMotion.colorK.green = 1.0F;
        tertiaryMotion.colorK.blue = 0.22352941F;
        tertiaryMotion.colorK.alpha = 0.08235294F;
        tertiaryMotion.colorL.red = 1.0F;
        tertiaryMotion.colorL.green = 1.0F;
        tertiaryMotion.colorL.blue = 0.28235295F;
        tertiaryMotion.colorL.alpha = 0.09803922F;
        tertiaryMotion.colorH.red = 0.99607843F;
        tertiaryMotion.colorH.green = 1.0F;
        tertiaryMotion.colorH.blue = 0.45882353F;
        tertiaryMotion.colorH.alpha = 0.12156863F;
        tertiaryMotion.colorM.red = 1.0F;
        tertiaryMotion.colorM.green = 1.0F;
        tertiaryMotion.colorM.blue = 0.20392157F;
        tertiaryMotion.colorM.alpha = 0.078431375F;
        tertiaryMotion.colorO.red = 1.0F;
        tertiaryMotion.colorO.green = 1.0F;
        tertiaryMotion.colorO.blue = 0.5294118F;
        tertiaryMotion.colorO.alpha = 0.20784314F;
        tertiaryMotion.colorN.red = 1.0F;
        tertiaryMotion.colorN.green = 0.40392157F;
        tertiaryMotion.colorN.blue = 0.0F;
        tertiaryMotion.colorN.alpha = 0.050980393F;
        // bubbleSettings only sets the end, mid and tail stages to non-zero colours and positions.
        // The fade and last stages are all zero, unlike most of the other groups below.
        bubbleSettings.shadowScale = 1.0F;
        bubbleSettings.maxSpeed = 10F;
        bubbleSettings.lastSize = 5F;
        bubbleSettings.endColor.red = 1.0F;
        bubbleSettings.endColor.green = 0.07450981F;
        bubbleSettings.endColor.blue = 0.7058824F;
        bubbleSettings.endColor.alpha = 1.0F;
        bubbleSettings.midColor.red = 0.7647059F;
        bubbleSettings.midColor.green = 1.0F;
        bubbleSettings.midColor.blue = 0.09411765F;
        bubbleSettings.midColor.alpha = 0.6901961F;
        bubbleSettings.tailColor.red = 1.0F;
        bubbleSettings.tailColor.green = 0.34117648F;
        bubbleSettings.tailColor.blue = 0.78431374F;
        bubbleSettings.tailColor.alpha = 1.0F;
        // fadeColor and lastColor are fully zero, including alpha. fadePosition and lastPosition
        // are also left at the origin.
        bubbleSettings.fadeColor.red = 0.0F;
        bubbleSettings.fadeColor.green = 0.0F;
        bubbleSettings.fadeColor.blue = 0.0F;
        bubbleSettings.fadeColor.alpha = 0.0F;
        bubbleSettings.lastColor.red = 0.0F;
        bubbleSettings.lastColor.green = 0.0F;
        bubbleSettings.lastColor.blue = 0.0F;
        bubbleSettings.lastColor.alpha = 0.0F;
        bubbleSettings.endPosition.x = 456F;
        bubbleSettings.endPosition.y = 1001F;
        bubbleSettings.endPosition.z = -915F;
        bubbleSettings.midPosition.x = -598F;
        bubbleSettings.midPosition.y = 1000F;
        bubbleSettings.midPosition.z = -487F;
        bubbleSettings.tailPosition.x = 1361F;
        bubbleSettings.tailPosition.y = 667F;
        bubbleSettings.tailPosition.z = -171F;
        bubbleSettings.fadePosition.x = 0.0F;
        bubbleSettings.fadePosition.y = 0.0F;
        bubbleSettings.fadePosition.z = 0.0F;
        bubbleSettings.lastPosition.x = 0.0F;
        bubbleSettings.lastPosition.y = 0.0F;
        bubbleSettings.lastPosition.z = 0.0F;
        // bubbleSettings is the only group whose lifeTime is 0. Its midTime (1520) and tailTime
        // (1219) are still non-zero, and fadeTime and lastTime are both 1000.
        bubbleSettings.lifeTime = 0.0F;
        bubbleSettings.midTime = 1520F;
        bubbleSettings.tailTime = 1219F;
        bubbleSettings.fadeTime = 1000F;
        bubbleSettings.lastTime = 1000F;
        bubbleSettings.endScale = 1.0F;
        bubbleSettings.midScale = 1.0F;
        bubbleSettings.tailScale = 1.0F;
        bubbleSettings.fadeScale = 1.0F;
        bubbleSettings.lastScale = 1.0F;
        // startColor is all zeros, so the start stage of the bubble has zero alpha.
        bubbleSettings.startColor.red = 0.0F;
        bubbleSettings.startColor.green = 0.0F;
        bubbleSettings.startColor.blue = 0.0F;
        bubbleSettings.startColor.alpha = 0.0F;
        // The start position (250, 1767, 0) is shared with glowSettings. Every group in this
        // preset uses a start z of 0, while the other stage positions carry non-zero z values.
        bubbleSettings.startPosition.x = 250F;
        bubbleSettings.startPosition.y = 1767F;
        bubbleSettings.startPosition.z = 0.0F;
        bubbleSettings.delay = 685F;
        // In glowSettings every colour stage and every position stage is set to non-zero values.
        // That includes fade and last, which bubbleSettings leaves at zero.
        glowSettings.shadowScale = 1.0F;
        glowSettings.maxSpeed = 2.0F;
        glowSettings.lastSize = 2.0F;
        glowSettings.endColor.red = 0.58431375F;
        glowSettings.endColor.green = 0.4627451F;
        glowSettings.endColor.blue = 0.7372549F;
        glowSettings.endColor.alpha = 1.0F;
        glowSettings.midColor.red = 0.6392157F;
        glowSettings.midColor.green = 0.7764706F;
        glowSettings.midColor.blue = 0.0F;
        glowSettings.midColor.alpha = 0.6784314F;
        glowSettings.tailColor.red = 0.57254905F;
        glowSettings.tailColor.green = 0.6862745F;
        glowSettings.tailColor.blue = 0.9490196F;
        glowSettings.tailColor.alpha = 1.0F;
        glowSettings.fadeColor.red = 0.5686275F;
        glowSettings.fadeColor.green = 1.0F;
        glowSettings.fadeColor.blue = 0.20392157F;
        glowSettings.fadeColor.alpha = 0.3372549F;
        glowSettings.lastColor.red = 0.0F;
        glowSettings.lastColor.green = 1.0F;
        glowSettings.lastColor.blue = 0.6901961F;
        glowSettings.lastColor.alpha = 0.29803923F;
        glowSettings.endPosition.x = 1063F;
        glowSettings.endPosition.y = -263F;
        glowSettings.endPosition.z = -437F;
        glowSettings.midPosition.x = -313F;
        glowSettings.midPosition.y = -3F;
        glowSettings.midPosition.z = 115F;
        glowSettings.tailPosition.x = 859F;
        glowSettings.tailPosition.y = 1287F;
        glowSettings.tailPosition.z = -1256F;
        glowSettings.fadePosition.x = 1597F;
        glowSettings.fadePosition.y = 1559F;
        glowSettings.fadePosition.z = -964F;
        glowSettings.lastPosition.x = -735F;
        glowSettings.lastPosition.y = 1398F;
        glowSettings.lastPosition.z = -315F;
        glowSettings.lifeTime = 1944F;
        glowSettings.midTime = 1549F;
        glowSettings.tailTime = 1858F;
        glowSettings.fadeTime = 946F;
        glowSettings.lastTime = 1269F;
        glowSettings.endScale = 1.0F;
        glowSettings.midScale = 1.0F;
        glowSettings.tailScale = 1.0F;
        // fadeScale is 0 here, while lastScale stays 1 and fadeTime is 946. This is the only group
        // that zeroes fadeScale but keeps lastScale at 1.
        glowSettings.fadeScale = 0.0F;
        glowSettings.lastScale = 1.0F;
        glowSettings.startColor.red = 0.44705883F;
        glowSettings.startColor.green = 1.0F;
        glowSettings.startColor.blue = 0.24313726F;
        glowSettings.startColor.alpha = 0.4862745F;
        // This start position is the same as bubbleSettings, but the delay differs: 1035 here
        // against 685 there.
        glowSettings.startPosition.x = 250F;
        glowSettings.startPosition.y = 1767F;
        glowSettings.startPosition.z = 0.0F;
        glowSettings.delay = 1035F;
        // rippleSettings uses lastSize 3, which sits between bubbleSettings (5) and the groups
        // that use 2.
        rippleSettings.shadowScale = 1.0F;
        rippleSettings.maxSpeed = 2.0F;
        rippleSettings.lastSize = 3F;
        rippleSettings.endColor.red = 0.7647059F;
        rippleSettings.endColor.green = 0.2901961F;
        rippleSettings.endColor.blue = 0.68235296F;
        rippleSettings.endColor.alpha = 1.0F;
        rippleSettings.midColor.red = 0.85490197F;
        rippleSettings.midColor.green = 1.0F;
        rippleSettings.midColor.blue = 0.34509805F;
        rippleSettings.midColor.alpha = 0.84313726F;
        rippleSettings.tailColor.red = 0.72156864F;
        rippleSettings.tailColor.green = 1.0F;
        rippleSettings.tailColor.blue = 0.1764706F;
        rippleSettings.tailColor.alpha = 0.99215686F;
        rippleSettings.fadeColor.red = 0.0F;
        rippleSettings.fadeColor.green = 1.0F;
        rippleSettings.fadeColor.blue = 0.7019608F;
        rippleSettings.fadeColor.alpha = 0.29411766F;
        rippleSettings.lastColor.red = 0.0F;
        rippleSettings.lastColor.green = 1.0F;
        rippleSettings.lastColor.blue = 0.7019608F;
        rippleSettings.lastColor.alpha = 0.3372549F;
        rippleSettings.endPosition.x = 1343F;
        rippleSettings.endPosition.y = 1026F;
        rippleSettings.endPosition.z = -977F;
        rippleSettings.midPosition.x = -791F;
        rippleSettings.midPosition.y = 648F;
        rippleSettings.midPosition.z = -158F;
        rippleSettings.tailPosition.x = -636F;
        rippleSettings.tailPosition.y = 567F;
        rippleSettings.tailPosition.z = -9F;
        rippleSettings.fadePosition.x = -1355F;
        rippleSettings.fadePosition.y = 121F;
        rippleSettings.fadePosition.z = -1045F;
        rippleSettings.lastPosition.x = 2160F;
        rippleSettings.lastPosition.y = 22F;
        rippleSettings.lastPosition.z = -1349F;
        rippleSettings.lifeTime = 2066F;
        rippleSettings.midTime = 1262F;
        rippleSettings.tailTime = 1635F;
        rippleSettings.fadeTime = 853F;
        rippleSettings.lastTime = 1355F;
        rippleSettings.endScale = 1.0F;
        rippleSettings.midScale = 1.0F;
        rippleSettings.tailScale = 1.0F;
        rippleSettings.fadeScale = 1.0F;
        rippleSettings.lastScale = 1.0F;
        rippleSettings.startColor.red = 1.0F;
        rippleSettings.startColor.green = 1.0F;
        rippleSettings.startColor.blue = 0.1882353F;
        rippleSettings.startColor.alpha = 0.38039216F;
        // The ripple start position (488, 1797, 0) is close to the bubble and glow start but not
        // equal to it.
        rippleSettings.startPosition.x = 488F;
        rippleSettings.startPosition.y = 1797F;
        rippleSettings.startPosition.z = 0.0F;
        rippleSettings.delay = 857F;
        // shadowSettings, highlightSettings and outerSettings are written with the same values
        // field for field. Only two differ: outerSettings has shadowScale 1 where the other two
        // have 0, and outerSettings has delay 504 where the other two have 423. Changing one of
        // these groups does not carry over to the others.
        shadowSettings.shadowScale = 0.0F;
        shadowSettings.maxSpeed = 2.0F;
        shadowSettings.lastSize = 2.0F;
        shadowSettings.endColor.red = 1.0F;
        shadowSettings.endColor.green = 1.0F;
        shadowSettings.endColor.blue = 0.0F;
        shadowSettings.endColor.alpha = 0.4745098F;
        shadowSettings.midColor.red = 1.0F;
        shadowSettings.midColor.green = 1.0F;
        shadowSettings.midColor.blue = 0.15294118F;
        shadowSettings.midColor.alpha = 0.6431373F;
        shadowSettings.tailColor.red = 0.8745098F;
        shadowSettings.tailColor.green = 0.23921569F;
        shadowSettings.tailColor.blue = 0.69411767F;
        shadowSettings.tailColor.alpha = 1.0F;
        shadowSettings.fadeColor.red = 0.0F;
        shadowSettings.fadeColor.green = 1.0F;
        shadowSettings.fadeColor.blue = 0.7411765F;
        shadowSettings.fadeColor.alpha = 0.34509805F;
        shadowSettings.lastColor.red = 0.0F;
        shadowSettings.lastColor.green = 1.0F;
        shadowSettings.lastColor.blue = 0.8509804F;
        shadowSettings.lastColor.alpha = 0.32941177F;
        shadowSettings.endPosition.x = -890F;
        shadowSettings.endPosition.y = 1436F;
        shadowSettings.endPosition.z = -1157F;
        shadowSettings.midPosition.x = 710F;
        shadowSettings.midPosition.y = 239F;
        shadowSettings.midPosition.z = 307F;
        shadowSettings.tailPosition.x = 1460F;
        shadowSettings.tailPosition.y = 853F;
        shadowSettings.tailPosition.z = 530F;
        shadowSettings.fadePosition.x = 1231F;
        shadowSettings.fadePosition.y = -1231F;
        shadowSettings.fadePosition.z = 78F;
        shadowSettings.lastPosition.x = 257F;
        shadowSettings.lastPosition.y = -431F;
        shadowSettings.lastPosition.z = -133F;
        shadowSettings.lifeTime = 1456F;
        shadowSettings.midTime = 1154F;
        shadowSettings.tailTime = 1506F;
        shadowSettings.fadeTime = 982F;
        shadowSettings.lastTime = 975F;
        shadowSettings.endScale = 1.0F;
        shadowSettings.midScale = 1.0F;
        shadowSettings.tailScale = 1.0F;
        shadowSettings.fadeScale = 1.0F;
        shadowSettings.lastScale = 1.0F;
        shadowSettings.startColor.red = 0.0F;
        shadowSettings.startColor.green = 0.95686275F;
        shadowSettings.startColor.blue = 0.0F;
        shadowSettings.startColor.alpha = 0.627451F;
        shadowSettings.startPosition.x = 345F;
        shadowSettings.startPosition.y = 156F;
        shadowSettings.startPosition.z = 0.0F;
        shadowSettings.delay = 423F;
        // Exact copy of shadowSettings, down to shadowScale 0 and delay 423.
        highlightSettings.shadowScale = 0.0F;
        highlightSettings.maxSpeed = 2.0F;
        highlightSettings.lastSize = 2.0F;
        highlightSettings.endColor.red = 1.0F;
        highlightSettings.endColor.green = 1.0F;
        highlightSettings.endColor.blue = 0.0F;
        highlightSettings.endColor.alpha = 0.4745098F;
        highlightSettings.midColor.red = 1.0F;
        highlightSettings.midColor.green = 1.0F;
        highlightSettings.midColor.blue = 0.15294118F;
        highlightSettings.midColor.alpha = 0.6431373F;
        highlightSettings.tailColor.red = 0.8745098F;
        highlightSettings.tailColor.green = 0.23921569F;
        highlightSettings.tailColor.blue = 0.69411767F;
        highlightSettings.tailColor.alpha = 1.0F;
        highlightSettings.fadeColor.red = 0.0F;
        highlightSettings.fadeColor.green = 1.0F;
        highlightSettings.fadeColor.blue = 0.7411765F;
        highlightSettings.fadeColor.alpha = 0.34509805F;
        highlightSettings.lastColor.red = 0.0F;
        highlightSettings.lastColor.green = 1.0F;
        highlightSettings.lastColor.blue = 0.8509804F;
        highlightSettings.lastColor.alpha = 0.32941177F;
        highlightSettings.endPosition.x = -890F;
        highlightSettings.endPosition.y = 1436F;
        highlightSettings.endPosition.z = -1157F;
        highlightSettings.midPosition.x = 710F;
        highlightSettings.midPosition.y = 239F;
        highlightSettings.midPosition.z = 307F;
        highlightSettings.tailPosition.x = 1460F;
        highlightSettings.tailPosition.y = 853F;
        highlightSettings.tailPosition.z = 530F;
        highlightSettings.fadePosition.x = 1231F;
        highlightSettings.fadePosition.y = -1231F;
        highlightSettings.fadePosition.z = 78F;
        highlightSettings.lastPosition.x = 257F;
        highlightSettings.lastPosition.y = -431F;
        highlightSettings.lastPosition.z = -133F;
        highlightSettings.lifeTime = 1456F;
        highlightSettings.midTime = 1154F;
        highlightSettings.tailTime = 1506F;
        highlightSettings.fadeTime = 982F;
        highlightSettings.lastTime = 975F;
        highlightSettings.endScale = 1.0F;
        highlightSettings.midScale = 1.0F;
        highlightSettings.tailScale = 1.0F;
        highlightSettings.fadeScale = 1.0F;
        highlightSettings.lastScale = 1.0F;
        highlightSettings.startColor.red = 0.0F;
        highlightSettings.startColor.green = 0.95686275F;
        highlightSettings.startColor.blue = 0.0F;
        highlightSettings.startColor.alpha = 0.627451F;
        highlightSettings.startPosition.x = 345F;
        highlightSettings.startPosition.y = 156F;
        highlightSettings.startPosition.z = 0.0F;
        highlightSettings.delay = 423F;
        // Same as shadowSettings except that shadowScale is 1 rather than 0.
        outerSettings.shadowScale = 1.0F;
        outerSettings.maxSpeed = 2.0F;
        outerSettings.lastSize = 2.0F;
        outerSettings.endColor.red = 1.0F;
        outerSettings.endColor.green = 1.0F;
        outerSettings.endColor.blue = 0.0F;
        outerSettings.endColor.alpha = 0.4745098F;
        outerSettings.midColor.red = 1.0F;
        outerSettings.midColor.green = 1.0F;
        outerSettings.midColor.blue = 0.15294118F;
        outerSettings.midColor.alpha = 0.6431373F;
        outerSettings.tailColor.red = 0.8745098F;
        outerSettings.tailColor.green = 0.23921569F;
        outerSettings.tailColor.blue = 0.69411767F;
        outerSettings.tailColor.alpha = 1.0F;
        outerSettings.fadeColor.red = 0.0F;
        outerSettings.fadeColor.green = 1.0F;
        outerSettings.fadeColor.blue = 0.7411765F;
        outerSettings.fadeColor.alpha = 0.34509805F;
        outerSettings.lastColor.red = 0.0F;
        outerSettings.lastColor.green = 1.0F;
        outerSettings.lastColor.blue = 0.8509804F;
        outerSettings.lastColor.alpha = 0.32941177F;
        outerSettings.endPosition.x = -890F;
        outerSettings.endPosition.y = 1436F;
        outerSettings.endPosition.z = -1157F;
        outerSettings.midPosition.x = 710F;
        outerSettings.midPosition.y = 239F;
        outerSettings.midPosition.z = 307F;
        outerSettings.tailPosition.x = 1460F;
        outerSettings.tailPosition.y = 853F;
        outerSettings.tailPosition.z = 530F;
        outerSettings.fadePosition.x = 1231F;
        outerSettings.fadePosition.y = -1231F;
        outerSettings.fadePosition.z = 78F;
        outerSettings.lastPosition.x = 257F;
        outerSettings.lastPosition.y = -431F;
        outerSettings.lastPosition.z = -133F;
        outerSettings.lifeTime = 1456F;
        outerSettings.midTime = 1154F;
        outerSettings.tailTime = 1506F;
        outerSettings.fadeTime = 982F;
        outerSettings.lastTime = 975F;
        outerSettings.endScale = 1.0F;
        outerSettings.midScale = 1.0F;
        outerSettings.tailScale = 1.0F;
        outerSettings.fadeScale = 1.0F;
        outerSettings.lastScale = 1.0F;
        outerSettings.startColor.red = 0.0F;
        outerSettings.startColor.green = 0.95686275F;
        outerSettings.startColor.blue = 0.0F;
        outerSettings.startColor.alpha = 0.627451F;
        outerSettings.startPosition.x = 345F;
        outerSettings.startPosition.y = 156F;
        outerSettings.startPosition.z = 0.0F;
        // This delay is the one other value, besides shadowScale, that sets outerSettings apart
        // from shadowSettings and highlightSettings (504 against 423).
        outerSettings.delay = 504F;
        // innerSettings and coreSettings share every colour, every stage position and every time
        // and scale value. They differ only in shadowScale (0 here, 1 in core) and in
        // startPosition. maxSpeed and lastSize are 0 in both.
        innerSettings.shadowScale = 0.0F;
        innerSettings.maxSpeed = 0.0F;
        innerSettings.lastSize = 0.0F;
        innerSettings.endColor.red = 1.0F;
        innerSettings.endColor.green = 0.3647059F;
        innerSettings.endColor.blue = 0.73333335F;
        innerSettings.endColor.alpha = 1.0F;
        innerSettings.midColor.red = 1.0F;
        innerSettings.midColor.green = 0.89411765F;
        innerSettings.midColor.blue = 0.0F;
        innerSettings.midColor.alpha = 1.0F;
        innerSettings.tailColor.red = 0.83137256F;
        innerSettings.tailColor.green = 0.47058824F;
        innerSettings.tailColor.blue = 0.6313726F;
        innerSettings.tailColor.alpha = 1.0F;
        innerSettings.fadeColor.red = 0.0F;
        innerSettings.fadeColor.green = 0.3764706F;
        innerSettings.fadeColor.blue = 0.8745098F;
        innerSettings.fadeColor.alpha = 1.0F;
        innerSettings.lastColor.red = 0.0F;
        innerSettings.lastColor.green = 1.0F;
        innerSettings.lastColor.blue = 0.73333335F;
        innerSettings.lastColor.alpha = 0.36862746F;
        innerSettings.endPosition.x = 1634F;
        innerSettings.endPosition.y = 856F;
        innerSettings.endPosition.z = 109F;
        innerSettings.midPosition.x = 313F;
        innerSettings.midPosition.y = -363F;
        innerSettings.midPosition.z = 121F;
        innerSettings.tailPosition.x = 1584F;
        innerSettings.tailPosition.y = 760F;
        innerSettings.tailPosition.z = 946F;
        innerSettings.fadePosition.x = 1795F;
        innerSettings.fadePosition.y = 487F;
        innerSettings.fadePosition.z = -192F;
        innerSettings.lastPosition.x = 660F;
        innerSettings.lastPosition.y = -338F;
        innerSettings.lastPosition.z = -1132F;
        innerSettings.lifeTime = 1535F;
        innerSettings.midTime = 1987F;
        innerSettings.tailTime = 1685F;
        // fadeTime and lastTime are 0, and fadeScale and lastScale are 0 as well. This pattern
        // repeats in coreSettings and trailSettings, unlike the shadow-like groups above.
        innerSettings.fadeTime = 0.0F;
        innerSettings.lastTime = 0.0F;
        innerSettings.endScale = 1.0F;
        innerSettings.midScale = 1.0F;
        innerSettings.tailScale = 1.0F;
        innerSettings.fadeScale = 0.0F;
        innerSettings.lastScale = 0.0F;
        innerSettings.startColor.red = 0.0F;
        innerSettings.startColor.green = 0.80784315F;
        innerSettings.startColor.blue = 0.0F;
        innerSettings.startColor.alpha = 0.1764706F;
        // The start position is the only place, apart from shadowScale, where innerSettings
        // departs from coreSettings: (888, 54) here against (816, 130) there.
        innerSettings.startPosition.x = 888F;
        innerSettings.startPosition.y = 54F;
        innerSettings.startPosition.z = 0.0F;
        innerSettings.delay = 500F;
        // Copy of innerSettings apart from shadowScale 1 and the start position below. Keep the
        // two groups in step when editing any shared field.
        coreSettings.shadowScale = 1.0F;
        coreSettings.maxSpeed = 0.0F;
        coreSettings.lastSize = 0.0F;
        coreSettings.endColor.red = 1.0F;
        coreSettings.endColor.green = 0.3647059F;
        coreSettings.endColor.blue = 0.73333335F;
        coreSettings.endColor.alpha = 1.0F;
        coreSettings.midColor.red = 1.0F;
        coreSettings.midColor.green = 0.89411765F;
        coreSettings.midColor.blue = 0.0F;
        coreSettings.midColor.alpha = 1.0F;
        coreSettings.tailColor.red = 0.83137256F;
        coreSettings.tailColor.green = 0.47058824F;
        coreSettings.tailColor.blue = 0.6313726F;
        coreSettings.tailColor.alpha = 1.0F;
        coreSettings.fadeColor.red = 0.0F;
        coreSettings.fadeColor.green = 0.3764706F;
        coreSettings.fadeColor.blue = 0.8745098F;
        coreSettings.fadeColor.alpha = 1.0F;
        coreSettings.lastColor.red = 0.0F;
        coreSettings.lastColor.green = 1.0F;
        coreSettings.lastColor.blue = 0.73333335F;
        coreSettings.lastColor.alpha = 0.36862746F;
        coreSettings.endPosition.x = 1634F;
        coreSettings.endPosition.y = 856F;
        coreSettings.endPosition.z = 109F;
        coreSettings.midPosition.x = 313F;
        coreSettings.midPosition.y = -363F;
        coreSettings.midPosition.z = 121F;
        coreSettings.tailPosition.x = 1584F;
        coreSettings.tailPosition.y = 760F;
        coreSettings.tailPosition.z = 946F;
        coreSettings.fadePosition.x = 1795F;
        coreSettings.fadePosition.y = 487F;
        coreSettings.fadePosition.z = -192F;
        coreSettings.lastPosition.x = 660F;
        coreSettings.lastPosition.y = -338F;
        coreSettings.lastPosition.z = -1132F;
        coreSettings.lifeTime = 1535F;
        coreSettings.midTime = 1987F;
        coreSettings.tailTime = 1685F;
        coreSettings.fadeTime = 0.0F;
        coreSettings.lastTime = 0.0F;
        coreSettings.endScale = 1.0F;
        coreSettings.midScale = 1.0F;
        coreSettings.tailScale = 1.0F;
        coreSettings.fadeScale = 0.0F;
        coreSettings.lastScale = 0.0F;
        coreSettings.startColor.red = 0.0F;
        coreSettings.startColor.green = 0.80784315F;
        coreSettings.startColor.blue = 0.0F;
        coreSettings.startColor.alpha = 0.1764706F;
        // Start x and y differ from innerSettings (816, 130 against 888, 54), but z stays 0 as in
        // every group.
        coreSettings.startPosition.x = 816F;
        coreSettings.startPosition.y = 130F;
        coreSettings.startPosition.z = 0.0F;
        coreSettings.delay = 500F;
        // trailSettings has its own colours and positions. Like inner and core, it zeroes
        // maxSpeed, lastSize, fadeTime, lastTime, fadeScale and lastScale.
        trailSettings.shadowScale = 1.0F;
        trailSettings.maxSpeed = 0.0F;
        trailSettings.lastSize = 0.0F;
        trailSettings.endColor.red = 1.0F;
        trailSettings.endColor.green = 1.0F;
        trailSettings.endColor.blue = 0.20392157F;
        trailSettings.endColor.alpha = 0.6901961F;
        trailSettings.midColor.red = 1.0F;
        trailSettings.midColor.green = 0.19607843F;
        trailSettings.midColor.blue = 0.654902F;
        trailSettings.midColor.alpha = 1.0F;
        trailSettings.tailColor.red = 1.0F;
        trailSettings.tailColor.green = 1.0F;
        trailSettings.tailColor.blue = 0.25882354F;
        trailSettings.tailColor.alpha = 0.5411765F;
        trailSettings.fadeColor.red = 0.0F;
        trailSettings.fadeColor.green = 1.0F;
        trailSettings.fadeColor.blue = 0.90588236F;
        trailSettings.fadeColor.alpha = 0.4392157F;
        trailSettings.lastColor.red = 0.0F;
        trailSettings.lastColor.green = 1.0F;
        trailSettings.lastColor.blue = 0.8F;
        trailSettings.lastColor.alpha = 0.30980393F;
        trailSettings.endPosition.x = -22F;
        trailSettings.endPosition.y = 1150F;
        trailSettings.endPosition.z = -902F;
        trailSettings.midPosition.x = 735F;
        trailSettings.midPosition.y = -499F;
        trailSettings.midPosition.z = 96F;
        trailSettings.tailPosition.x = 220F;
        trailSettings.tailPosition.y = 388F;
        trailSettings.tailPosition.z = 974F;
        trailSettings.fadePosition.x = 927F;
        trailSettings.fadePosition.y = -171F;
        trailSettings.fadePosition.z = -388F;
        trailSettings.lastPosition.x = -741F;
        trailSettings.lastPosition.y = 9F;
        trailSettings.lastPosition.z = -580F;
        trailSettings.lifeTime = 1958F;
        trailSettings.midTime = 1779F;
        // tailTime 580 is the smallest non-zero stage time in this preset.
        trailSettings.tailTime = 580F;
        trailSettings.fadeTime = 0.0F;
        trailSettings.lastTime = 0.0F;
        trailSettings.endScale = 1.0F;
        trailSettings.midScale = 1.0F;
        trailSettings.tailScale = 1.0F;
        trailSettings.fadeScale = 0.0F;
        trailSettings.lastScale = 0.0F;
        trailSettings.startColor.red = 0.0F;
        trailSettings.startColor.green = 1.0F;
        trailSettings.startColor.blue = 0.6039216F;
        trailSettings.startColor.alpha = 0.20784314F;
        trailSettings.startPosition.x = 875F;
        trailSettings.startPosition.y = 936F;
        trailSettings.startPosition.z = 0.0F;
        // delay 380 is the shortest start delay of all the groups.
        trailSettings.delay = 380F;
    }
}
