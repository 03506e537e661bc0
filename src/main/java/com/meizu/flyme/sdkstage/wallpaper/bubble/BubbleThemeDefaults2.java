/*
 * Fills a set of fixed default values into the fields inherited from BubbleSettingsHolder. All the
 * work happens in the no-argument constructor. It runs after the superclass constructor and
 * overwrites the nested color, position, time and scale fields of three state objects, three
 * motion objects and nine settings objects with literal constants. It calls no method and reads
 * nothing back, so the result depends only on the superclass having created every nested object
 * first. Any field not assigned here keeps whatever value the superclass gave it. Several groups
 * are written with identical numbers, so they must be compared block by block before one is
 * changed.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

/**
 * The class adds no fields or methods of its own. An instance differs from its superclass only in
 * the values the constructor below writes into the inherited objects.
 */
public class BubbleThemeDefaults2
        extends BubbleSettingsHolder
{

    /**
     * Java runs the BubbleSettingsHolder constructor before this body. Every nested object
     * dereferenced here, such as primaryState.endColor, must therefore already exist by then, or
     * the first assignment throws NullPointerException. The body is straight-line code with no
     * branches, loops or calls, and each line touches its own field. Order only matters if a field
     * were assigned twice, in which case the later line would win. Every color channel written
     * below lies between 0 and 1 inclusive.
     */
    public BubbleThemeDefaults2()
    {
        // Both colors of primaryState get r = 1 with g, b and a at 0. Start and end are therefore
        // equal, and any linear mix of the two gives the same four numbers. For example, mixing at
        // 0.5 gives r = 0.5·1 + 0.5·1 = 1 and a = 0.5·0 + 0.5·0 = 0.
        primaryState.endColor.r = 1.0F;
        primaryState.endColor.g = 0.0F;
        primaryState.endColor.b = 0.0F;
        primaryState.endColor.a = 0.0F;
        primaryState.startColor.r = 1.0F;
        primaryState.startColor.g = 0.0F;
        primaryState.startColor.b = 0.0F;
        primaryState.startColor.a = 0.0F;
        // secondaryState and tertiaryState receive identical numbers. In both, the start color's
        // alpha (0.12156863) is lower than the end color's (0.15686275), while the start color has
        // higher g and b than the end color.
        secondaryState.endColor.r = 1.0F;
        secondaryState.endColor.g = 0.8039216F;
        secondaryState.endColor.b = 0.08627451F;
        secondaryState.endColor.a = 0.15686275F;
        secondaryState.startColor.r = 1.0F;
        secondaryState.startColor.g = 0.9529412F;
        secondaryState.startColor.b = 0.4862745F;
        secondaryState.startColor.a = 0.12156863F;
        // This block repeats the secondaryState values line for line. Editing one block of source
        // leaves the other block's lines as they are, so a change meant for both must be made
        // twice.
        tertiaryState.endColor.r = 1.0F;
        tertiaryState.endColor.g = 0.8039216F;
        tertiaryState.endColor.b = 0.08627451F;
        tertiaryState.endColor.a = 0.15686275F;
        tertiaryState.startColor.r = 1.0F;
        tertiaryState.startColor.g = 0.9529412F;
        tertiaryState.startColor.b = 0.4862745F;
        tertiaryState.startColor.a = 0.12156863F;
        // All fifteen lettered colors of primaryMotion, colorA through colorO, receive the same
        // value: r = 1 and g = b = a = 0, matching primaryState's two colors. They are written in
        // the order A, C, D, E, F, B, G, I, J, K, L, H, M, O, N. That order has no effect, because
        // each assignment targets a different field.
        primaryMotion.colorA.r = 1.0F;
        primaryMotion.colorA.g = 0.0F;
        primaryMotion.colorA.b = 0.0F;
        primaryMotion.colorA.a = 0.0F;
        primaryMotion.colorC.r = 1.0F;
        primaryMotion.colorC.g = 0.0F;
        primaryMotion.colorC.b = 0.0F;
        primaryMotion.colorC.a = 0.0F;
        primaryMotion.colorD.r = 1.0F;
        primaryMotion.colorD.g = 0.0F;
        primaryMotion.colorD.b = 0.0F;
        primaryMotion.colorD.a = 0.0F;
        primaryMotion.colorE.r = 1.0F;
        primaryMotion.colorE.g = 0.0F;
        primaryMotion.colorE.b = 0.0F;
        primaryMotion.colorE.a = 0.0F;
        primaryMotion.colorF.r = 1.0F;
        primaryMotion.colorF.g = 0.0F;
        primaryMotion.colorF.b = 0.0F;
        primaryMotion.colorF.a = 0.0F;
        primaryMotion.colorB.r = 1.0F;
        primaryMotion.colorB.g = 0.0F;
        primaryMotion.colorB.b = 0.0F;
        primaryMotion.colorB.a = 0.0F;
        primaryMotion.colorG.r = 1.0F;
        primaryMotion.colorG.g = 0.0F;
        primaryMotion.colorG.b = 0.0F;
        primaryMotion.colorG.a = 0.0F;
        primaryMotion.colorI.r = 1.0F;
        primaryMotion.colorI.g = 0.0F;
        primaryMotion.colorI.b = 0.0F;
        primaryMotion.colorI.a = 0.0F;
        primaryMotion.colorJ.r = 1.0F;
        primaryMotion.colorJ.g = 0.0F;
        primaryMotion.colorJ.b = 0.0F;
        primaryMotion.colorJ.a = 0.0F;
        primaryMotion.colorK.r = 1.0F;
        primaryMotion.colorK.g = 0.0F;
        primaryMotion.colorK.b = 0.0F;
        primaryMotion.colorK.a = 0.0F;
        primaryMotion.colorL.r = 1.0F;
        primaryMotion.colorL.g = 0.0F;
        primaryMotion.colorL.b = 0.0F;
        primaryMotion.colorL.a = 0.0F;
        primaryMotion.colorH.r = 1.0F;
        primaryMotion.colorH.g = 0.0F;
        primaryMotion.colorH.b = 0.0F;
        primaryMotion.colorH.a = 0.0F;
        primaryMotion.colorM.r = 1.0F;
        primaryMotion.colorM.g = 0.0F;
        primaryMotion.colorM.b = 0.0F;
        primaryMotion.colorM.a = 0.0F;
        primaryMotion.colorO.r = 1.0F;
        primaryMotion.colorO.g = 0.0F;
        primaryMotion.colorO.b = 0.0F;
        primaryMotion.colorO.a = 0.0F;
        primaryMotion.colorN.r = 1.0F;
        primaryMotion.colorN.g = 0.0F;
        primaryMotion.colorN.b = 0.0F;
        primaryMotion.colorN.a = 0.0F;
        // Unlike primaryMotion, secondaryMotion gives each letter its own color. colorA is 1 in
        // every channel, and colorO differs from it only in r (0.99215686). colorB, colorG and
        // colorN have alpha 0. colorM has the smallest nonzero alpha in the whole constructor,
        // 0.003921569.
        secondaryMotion.colorA.r = 1.0F;
        secondaryMotion.colorA.g = 1.0F;
        secondaryMotion.colorA.b = 1.0F;
        secondaryMotion.colorA.a = 1.0F;
        // colorC, D, E, F, I, J, K, L and H keep r and g at 1 and vary only b and a. Only colorB,
        // G, M and N drop g below 1. Among these, colorE has the highest alpha, 0.4117647, apart
        // from colorA and colorO at 1.
        secondaryMotion.colorC.r = 1.0F;
        secondaryMotion.colorC.g = 1.0F;
        secondaryMotion.colorC.b = 0.7254902F;
        secondaryMotion.colorC.a = 0.16862746F;
        secondaryMotion.colorD.r = 1.0F;
        secondaryMotion.colorD.g = 1.0F;
        secondaryMotion.colorD.b = 0.5294118F;
        secondaryMotion.colorD.a = 0.14509805F;
        secondaryMotion.colorE.r = 1.0F;
        secondaryMotion.colorE.g = 1.0F;
        secondaryMotion.colorE.b = 0.08235294F;
        secondaryMotion.colorE.a = 0.4117647F;
        secondaryMotion.colorF.r = 1.0F;
        secondaryMotion.colorF.g = 1.0F;
        secondaryMotion.colorF.b = 0.2901961F;
        secondaryMotion.colorF.a = 0.34901962F;
        secondaryMotion.colorB.r = 0.9843137F;
        secondaryMotion.colorB.g = 0.8627451F;
        secondaryMotion.colorB.b = 0.043137256F;
        secondaryMotion.colorB.a = 0.0F;
        secondaryMotion.colorG.r = 1.0F;
        secondaryMotion.colorG.g = 0.7490196F;
        secondaryMotion.colorG.b = 0.050980393F;
        secondaryMotion.colorG.a = 0.0F;
        secondaryMotion.colorI.r = 1.0F;
        secondaryMotion.colorI.g = 1.0F;
        secondaryMotion.colorI.b = 0.27058825F;
        secondaryMotion.colorI.a = 0.2F;
        secondaryMotion.colorJ.r = 1.0F;
        secondaryMotion.colorJ.g = 1.0F;
        secondaryMotion.colorJ.b = 0.30980393F;
        secondaryMotion.colorJ.a = 0.10980392F;
        secondaryMotion.colorK.r = 1.0F;
        secondaryMotion.colorK.g = 1.0F;
        secondaryMotion.colorK.b = 0.09019608F;
        secondaryMotion.colorK.a = 0.2784314F;
        secondaryMotion.colorL.r = 1.0F;
        secondaryMotion.colorL.g = 1.0F;
        secondaryMotion.colorL.b = 0.09019608F;
        secondaryMotion.colorL.a = 0.29803923F;
        secondaryMotion.colorH.r = 1.0F;
        secondaryMotion.colorH.g = 1.0F;
        secondaryMotion.colorH.b = 0.4862745F;
        secondaryMotion.colorH.a = 0.1764706F;
        secondaryMotion.colorM.r = 1.0F;
        secondaryMotion.colorM.g = 0.7137255F;
        secondaryMotion.colorM.b = 0.0F;
        secondaryMotion.colorM.a = 0.003921569F;
        secondaryMotion.colorO.r = 0.99215686F;
        secondaryMotion.colorO.g = 1.0F;
        secondaryMotion.colorO.b = 1.0F;
        secondaryMotion.colorO.a = 1.0F;
        secondaryMotion.colorN.r = 1.0F;
        secondaryMotion.colorN.g = 0.6039216F;
        secondaryMotion.colorN.b = 0.06666667F;
        secondaryMotion.colorN.a = 0.0F;
        // tertiaryMotion follows the same layout with its own numbers. colorA is again 1 in every
        // channel, and colorC, colorD and colorJ have alpha 0. Only colorB and colorH have r below
        // 1, and only colorB, colorJ and colorN have g below 1, with colorN's g lowest at
        // 0.40392157.
        tertiaryMotion.colorA.r = 1.0F;
        tertiaryMotion.colorA.g = 1.0F;
        tertiaryMotion.colorA.b = 1.0F;
        tertiaryMotion.colorA.a = 1.0F;
        tertiaryMotion.colorC.r = 1.0F;
        tertiaryMotion.colorC.g = 1.0F;
        tertiaryMotion.colorC.b = 0.27058825F;
        tertiaryMotion.colorC.a = 0.0F;
        tertiaryMotion.colorD.r = 1.0F;
        tertiaryMotion.colorD.g = 1.0F;
        tertiaryMotion.colorD.b = 0.42352942F;
        tertiaryMotion.colorD.a = 0.0F;
        tertiaryMotion.colorE.r = 1.0F;
        tertiaryMotion.colorE.g = 1.0F;
        tertiaryMotion.colorE.b = 0.06666667F;
        tertiaryMotion.colorE.a = 0.33333334F;
        tertiaryMotion.colorF.r = 1.0F;
        tertiaryMotion.colorF.g = 1.0F;
        tertiaryMotion.colorF.b = 0.28627452F;
        tertiaryMotion.colorF.a = 0.21568628F;
        tertiaryMotion.colorB.r = 0.99215686F;
        tertiaryMotion.colorB.g = 0.80784315F;
        tertiaryMotion.colorB.b = 0.0F;
        tertiaryMotion.colorB.a = 0.03529412F;
        tertiaryMotion.colorG.r = 1.0F;
        tertiaryMotion.colorG.g = 1.0F;
        tertiaryMotion.colorG.b = 0.047058824F;
        tertiaryMotion.colorG.a = 0.15686275F;
        tertiaryMotion.colorI.r = 1.0F;
        tertiaryMotion.colorI.g = 1.0F;
        tertiaryMotion.colorI.b = 0.1882353F;
        tertiaryMotion.colorI.a = 0.15294118F;
        tertiaryMotion.colorJ.r = 1.0F;
        tertiaryMotion.colorJ.g = 0.93333334F;
        tertiaryMotion.colorJ.b = 0.27058825F;
        tertiaryMotion.colorJ.a = 0.0F;
        tertiaryMotion.colorK.r = 1.0F;
        tertiaryMotion.colorK.g = 1.0F;
        tertiaryMotion.colorK.b = 0.22352941F;
        tertiaryMotion.colorK.a = 0.08235294F;
        tertiaryMotion.colorL.r = 1.0F;
        tertiaryMotion.colorL.g = 1.0F;
        tertiaryMotion.colorL.b = 0.28235295F;
        tertiaryMotion.colorL.a = 0.09803922F;
        tertiaryMotion.colorH.r = 0.99607843F;
        tertiaryMotion.colorH.g = 1.0F;
        tertiaryMotion.colorH.b = 0.45882353F;
        tertiaryMotion.colorH.a = 0.12156863F;
        tertiaryMotion.colorM.r = 1.0F;
        tertiaryMotion.colorM.g = 1.0F;
        tertiaryMotion.colorM.b = 0.20392157F;
        tertiaryMotion.colorM.a = 0.078431375F;
        tertiaryMotion.colorO.r = 1.0F;
        tertiaryMotion.colorO.g = 1.0F;
        tertiaryMotion.colorO.b = 0.5294118F;
        tertiaryMotion.colorO.a = 0.20784314F;
        tertiaryMotion.colorN.r = 1.0F;
        tertiaryMotion.colorN.g = 0.40392157F;
        tertiaryMotion.colorN.b = 0.0F;
        tertiaryMotion.colorN.a = 0.050980393F;
        // Each of the nine settings blocks from here on writes the same fields in the same order:
        // startScale, maxSpeed and lastSize; then end, mid, tail, fade and last colors; then the
        // matching five positions; then lifeTime and the mid, tail, fade and last times; then the
        // end to last scales; and finally startColor, startPosition and delay. bubbleSettings has
        // the largest maxSpeed (10) and lastSize (5) of the nine blocks.
        bubbleSettings.startScale = 1.0F;
        bubbleSettings.maxSpeed = 10F;
        bubbleSettings.lastSize = 5F;
        bubbleSettings.endColor.r = 1.0F;
        bubbleSettings.endColor.g = 0.07450981F;
        bubbleSettings.endColor.b = 0.7058824F;
        bubbleSettings.endColor.a = 1.0F;
        bubbleSettings.midColor.r = 0.7647059F;
        bubbleSettings.midColor.g = 1.0F;
        bubbleSettings.midColor.b = 0.09411765F;
        bubbleSettings.midColor.a = 0.6901961F;
        bubbleSettings.tailColor.r = 1.0F;
        bubbleSettings.tailColor.g = 0.34117648F;
        bubbleSettings.tailColor.b = 0.78431374F;
        bubbleSettings.tailColor.a = 1.0F;
        // For this object, fadeColor and lastColor are zero in every channel, and fadePosition and
        // lastPosition sit at the origin. Meanwhile, fadeTime and lastTime are still 1000 each. In
        // every other block, the fade and last entries carry nonzero colors and positions.
        bubbleSettings.fadeColor.r = 0.0F;
        bubbleSettings.fadeColor.g = 0.0F;
        bubbleSettings.fadeColor.b = 0.0F;
        bubbleSettings.fadeColor.a = 0.0F;
        bubbleSettings.lastColor.r = 0.0F;
        bubbleSettings.lastColor.g = 0.0F;
        bubbleSettings.lastColor.b = 0.0F;
        bubbleSettings.lastColor.a = 0.0F;
        // Positions take negative as well as positive values on every axis. For example,
        // midPosition.x = -598 while tailPosition.x = 1361, so no axis here is limited to a
        // non-negative range.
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
        // Among the nine blocks, only bubbleSettings has a lifeTime of 0. The others use values
        // from 1456 (shadow, highlight, outer) up to 2066 (ripple).
        bubbleSettings.lifeTime = 0.0F;
        // The time fields are not ordered by field name. Here midTime (1520) exceeds tailTime
        // (1219), as it also does for inner, core and trail. Glow, ripple, shadow, highlight and
        // outer have tailTime above midTime.
        bubbleSettings.midTime = 1520F;
        bubbleSettings.tailTime = 1219F;
        bubbleSettings.fadeTime = 1000F;
        bubbleSettings.lastTime = 1000F;
        bubbleSettings.endScale = 1.0F;
        bubbleSettings.midScale = 1.0F;
        bubbleSettings.tailScale = 1.0F;
        bubbleSettings.fadeScale = 1.0F;
        bubbleSettings.lastScale = 1.0F;
        // startColor is all zero here, as are fadeColor and lastColor. For bubbleSettings, only
        // endColor, midColor and tailColor carry nonzero channels.
        bubbleSettings.startColor.r = 0.0F;
        bubbleSettings.startColor.g = 0.0F;
        bubbleSettings.startColor.b = 0.0F;
        bubbleSettings.startColor.a = 0.0F;
        // bubbleSettings and glowSettings share the startPosition (250, 1767, 0). Every settings
        // block sets startPosition.z to 0, whereas most of the other positions use nonzero z.
        bubbleSettings.startPosition.x = 250F;
        bubbleSettings.startPosition.y = 1767F;
        bubbleSettings.startPosition.z = 0.0F;
        // Delays across the nine blocks range from 380 (trail) to 1035 (glow). Bubble's 685 falls
        // between them, and no delay is zero.
        bubbleSettings.delay = 685F;
        // Unlike bubbleSettings, glowSettings gives all five stage colors a nonzero channel and
        // all five stage positions nonzero coordinates. It also has the longest delay of the nine
        // blocks.
        glowSettings.startScale = 1.0F;
        glowSettings.maxSpeed = 2.0F;
        glowSettings.lastSize = 2.0F;
        glowSettings.endColor.r = 0.58431375F;
        glowSettings.endColor.g = 0.4627451F;
        glowSettings.endColor.b = 0.7372549F;
        glowSettings.endColor.a = 1.0F;
        glowSettings.midColor.r = 0.6392157F;
        glowSettings.midColor.g = 0.7764706F;
        glowSettings.midColor.b = 0.0F;
        glowSettings.midColor.a = 0.6784314F;
        glowSettings.tailColor.r = 0.57254905F;
        glowSettings.tailColor.g = 0.6862745F;
        glowSettings.tailColor.b = 0.9490196F;
        glowSettings.tailColor.a = 1.0F;
        // fadeColor and lastColor here have alpha near 0.3 (0.3372549 and 0.29803923). Their r
        // values differ: 0.5686275 for fade and 0 for last.
        glowSettings.fadeColor.r = 0.5686275F;
        glowSettings.fadeColor.g = 1.0F;
        glowSettings.fadeColor.b = 0.20392157F;
        glowSettings.fadeColor.a = 0.3372549F;
        glowSettings.lastColor.r = 0.0F;
        glowSettings.lastColor.g = 1.0F;
        glowSettings.lastColor.b = 0.6901961F;
        glowSettings.lastColor.a = 0.29803923F;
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
        // In glowSettings, fadeTime (946) is the shortest of the five times and lifeTime (1944)
        // the longest.
        glowSettings.lifeTime = 1944F;
        glowSettings.midTime = 1549F;
        glowSettings.tailTime = 1858F;
        glowSettings.fadeTime = 946F;
        glowSettings.lastTime = 1269F;
        glowSettings.endScale = 1.0F;
        glowSettings.midScale = 1.0F;
        glowSettings.tailScale = 1.0F;
        // Here fadeScale is 0, while endScale, midScale, tailScale and lastScale stay at 1. Glow
        // is the only block that zeroes fadeScale but keeps lastScale at 1; inner, core and trail
        // zero both. Every scale written in the constructor is either 0 or 1.
        glowSettings.fadeScale = 0.0F;
        glowSettings.lastScale = 1.0F;
        // startColor here has nonzero alpha (0.4862745), unlike bubbleSettings, whose startColor
        // is all zero.
        glowSettings.startColor.r = 0.44705883F;
        glowSettings.startColor.g = 1.0F;
        glowSettings.startColor.b = 0.24313726F;
        glowSettings.startColor.a = 0.4862745F;
        glowSettings.startPosition.x = 250F;
        glowSettings.startPosition.y = 1767F;
        glowSettings.startPosition.z = 0.0F;
        glowSettings.delay = 1035F;
        // rippleSettings has the longest lifeTime (2066) and the largest x coordinate
        // (lastPosition.x = 2160) written in this constructor. It also has its own start point,
        // (488, 1797, 0).
        rippleSettings.startScale = 1.0F;
        rippleSettings.maxSpeed = 2.0F;
        rippleSettings.lastSize = 3F;
        rippleSettings.endColor.r = 0.7647059F;
        rippleSettings.endColor.g = 0.2901961F;
        rippleSettings.endColor.b = 0.68235296F;
        rippleSettings.endColor.a = 1.0F;
        rippleSettings.midColor.r = 0.85490197F;
        rippleSettings.midColor.g = 1.0F;
        rippleSettings.midColor.b = 0.34509805F;
        rippleSettings.midColor.a = 0.84313726F;
        rippleSettings.tailColor.r = 0.72156864F;
        rippleSettings.tailColor.g = 1.0F;
        rippleSettings.tailColor.b = 0.1764706F;
        rippleSettings.tailColor.a = 0.99215686F;
        // fadeColor and lastColor differ only in alpha: 0.29411766 against 0.3372549. Both have r
        // = 0, g = 1 and b = 0.7019608.
        rippleSettings.fadeColor.r = 0.0F;
        rippleSettings.fadeColor.g = 1.0F;
        rippleSettings.fadeColor.b = 0.7019608F;
        rippleSettings.fadeColor.a = 0.29411766F;
        rippleSettings.lastColor.r = 0.0F;
        rippleSettings.lastColor.g = 1.0F;
        rippleSettings.lastColor.b = 0.7019608F;
        rippleSettings.lastColor.a = 0.3372549F;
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
        rippleSettings.startColor.r = 1.0F;
        rippleSettings.startColor.g = 1.0F;
        rippleSettings.startColor.b = 0.1882353F;
        rippleSettings.startColor.a = 0.38039216F;
        rippleSettings.startPosition.x = 488F;
        rippleSettings.startPosition.y = 1797F;
        rippleSettings.startPosition.z = 0.0F;
        rippleSettings.delay = 857F;
        // shadowSettings, highlightSettings and outerSettings are written with the same numbers
        // except for two fields. startScale is 0, 0 and 1 respectively, and delay is 423, 423 and
        // 504. In this block, startScale is 0 while every later scale is 1.
        shadowSettings.startScale = 0.0F;
        shadowSettings.maxSpeed = 2.0F;
        shadowSettings.lastSize = 2.0F;
        shadowSettings.endColor.r = 1.0F;
        shadowSettings.endColor.g = 1.0F;
        shadowSettings.endColor.b = 0.0F;
        shadowSettings.endColor.a = 0.4745098F;
        shadowSettings.midColor.r = 1.0F;
        shadowSettings.midColor.g = 1.0F;
        shadowSettings.midColor.b = 0.15294118F;
        shadowSettings.midColor.a = 0.6431373F;
        shadowSettings.tailColor.r = 0.8745098F;
        shadowSettings.tailColor.g = 0.23921569F;
        shadowSettings.tailColor.b = 0.69411767F;
        shadowSettings.tailColor.a = 1.0F;
        shadowSettings.fadeColor.r = 0.0F;
        shadowSettings.fadeColor.g = 1.0F;
        shadowSettings.fadeColor.b = 0.7411765F;
        shadowSettings.fadeColor.a = 0.34509805F;
        shadowSettings.lastColor.r = 0.0F;
        shadowSettings.lastColor.g = 1.0F;
        shadowSettings.lastColor.b = 0.8509804F;
        shadowSettings.lastColor.a = 0.32941177F;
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
        // lastTime (975) is slightly below fadeTime (982) here, and both are shorter than midTime
        // (1154), tailTime (1506) and lifeTime (1456).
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
        shadowSettings.startColor.r = 0.0F;
        shadowSettings.startColor.g = 0.95686275F;
        shadowSettings.startColor.b = 0.0F;
        shadowSettings.startColor.a = 0.627451F;
        // The start point (345, 156, 0) is shared by shadow, highlight and outer, and its y value
        // is far lower than the start y used by bubble, glow and ripple.
        shadowSettings.startPosition.x = 345F;
        shadowSettings.startPosition.y = 156F;
        shadowSettings.startPosition.z = 0.0F;
        shadowSettings.delay = 423F;
        // Every assignment in this block repeats the matching line of the shadowSettings block,
        // with the same startScale of 0 and the same delay of 423.
        highlightSettings.startScale = 0.0F;
        highlightSettings.maxSpeed = 2.0F;
        highlightSettings.lastSize = 2.0F;
        highlightSettings.endColor.r = 1.0F;
        highlightSettings.endColor.g = 1.0F;
        highlightSettings.endColor.b = 0.0F;
        highlightSettings.endColor.a = 0.4745098F;
        highlightSettings.midColor.r = 1.0F;
        highlightSettings.midColor.g = 1.0F;
        highlightSettings.midColor.b = 0.15294118F;
        highlightSettings.midColor.a = 0.6431373F;
        highlightSettings.tailColor.r = 0.8745098F;
        highlightSettings.tailColor.g = 0.23921569F;
        highlightSettings.tailColor.b = 0.69411767F;
        highlightSettings.tailColor.a = 1.0F;
        highlightSettings.fadeColor.r = 0.0F;
        highlightSettings.fadeColor.g = 1.0F;
        highlightSettings.fadeColor.b = 0.7411765F;
        highlightSettings.fadeColor.a = 0.34509805F;
        highlightSettings.lastColor.r = 0.0F;
        highlightSettings.lastColor.g = 1.0F;
        highlightSettings.lastColor.b = 0.8509804F;
        highlightSettings.lastColor.a = 0.32941177F;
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
        highlightSettings.startColor.r = 0.0F;
        highlightSettings.startColor.g = 0.95686275F;
        highlightSettings.startColor.b = 0.0F;
        highlightSettings.startColor.a = 0.627451F;
        highlightSettings.startPosition.x = 345F;
        highlightSettings.startPosition.y = 156F;
        highlightSettings.startPosition.z = 0.0F;
        highlightSettings.delay = 423F;
        // outerSettings repeats the shadow values except for startScale, which is 1 instead of 0.
        outerSettings.startScale = 1.0F;
        outerSettings.maxSpeed = 2.0F;
        outerSettings.lastSize = 2.0F;
        outerSettings.endColor.r = 1.0F;
        outerSettings.endColor.g = 1.0F;
        outerSettings.endColor.b = 0.0F;
        outerSettings.endColor.a = 0.4745098F;
        outerSettings.midColor.r = 1.0F;
        outerSettings.midColor.g = 1.0F;
        outerSettings.midColor.b = 0.15294118F;
        outerSettings.midColor.a = 0.6431373F;
        outerSettings.tailColor.r = 0.8745098F;
        outerSettings.tailColor.g = 0.23921569F;
        outerSettings.tailColor.b = 0.69411767F;
        outerSettings.tailColor.a = 1.0F;
        outerSettings.fadeColor.r = 0.0F;
        outerSettings.fadeColor.g = 1.0F;
        outerSettings.fadeColor.b = 0.7411765F;
        outerSettings.fadeColor.a = 0.34509805F;
        outerSettings.lastColor.r = 0.0F;
        outerSettings.lastColor.g = 1.0F;
        outerSettings.lastColor.b = 0.8509804F;
        outerSettings.lastColor.a = 0.32941177F;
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
        outerSettings.startColor.r = 0.0F;
        outerSettings.startColor.g = 0.95686275F;
        outerSettings.startColor.b = 0.0F;
        outerSettings.startColor.a = 0.627451F;
        outerSettings.startPosition.x = 345F;
        outerSettings.startPosition.y = 156F;
        outerSettings.startPosition.z = 0.0F;
        // This delay of 504 is the second of outer's two differences from shadow and highlight,
        // which both use 423.
        outerSettings.delay = 504F;
        // innerSettings and coreSettings share every value except startScale (0 for inner, 1 for
        // core) and startPosition. Both set fadeTime, lastTime, fadeScale and lastScale to 0 and
        // use the same delay of 500.
        innerSettings.startScale = 0.0F;
        // maxSpeed 0 and lastSize 0 are shared by inner, core and trail. The other six blocks use
        // maxSpeed 2 or 10 and lastSize 2, 3 or 5.
        innerSettings.maxSpeed = 0.0F;
        innerSettings.lastSize = 0.0F;
        innerSettings.endColor.r = 1.0F;
        innerSettings.endColor.g = 0.3647059F;
        innerSettings.endColor.b = 0.73333335F;
        innerSettings.endColor.a = 1.0F;
        // In this block, endColor, midColor, tailColor and fadeColor all have alpha 1. Only
        // lastColor has a lower alpha, 0.36862746, which differs from the other blocks, where fade
        // and last alphas sit near 0.3.
        innerSettings.midColor.r = 1.0F;
        innerSettings.midColor.g = 0.89411765F;
        innerSettings.midColor.b = 0.0F;
        innerSettings.midColor.a = 1.0F;
        innerSettings.tailColor.r = 0.83137256F;
        innerSettings.tailColor.g = 0.47058824F;
        innerSettings.tailColor.b = 0.6313726F;
        innerSettings.tailColor.a = 1.0F;
        innerSettings.fadeColor.r = 0.0F;
        innerSettings.fadeColor.g = 0.3764706F;
        innerSettings.fadeColor.b = 0.8745098F;
        innerSettings.fadeColor.a = 1.0F;
        innerSettings.lastColor.r = 0.0F;
        innerSettings.lastColor.g = 1.0F;
        innerSettings.lastColor.b = 0.73333335F;
        innerSettings.lastColor.a = 0.36862746F;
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
        // midTime (1987) is the largest midTime in the constructor and exceeds this block's
        // lifeTime (1535) as well as tailTime (1685).
        innerSettings.midTime = 1987F;
        innerSettings.tailTime = 1685F;
        // fadeTime and lastTime are 0, as are fadeScale and lastScale below. fadeColor, lastColor,
        // fadePosition and lastPosition still hold nonzero values.
        innerSettings.fadeTime = 0.0F;
        innerSettings.lastTime = 0.0F;
        innerSettings.endScale = 1.0F;
        innerSettings.midScale = 1.0F;
        innerSettings.tailScale = 1.0F;
        innerSettings.fadeScale = 0.0F;
        innerSettings.lastScale = 0.0F;
        innerSettings.startColor.r = 0.0F;
        innerSettings.startColor.g = 0.80784315F;
        innerSettings.startColor.b = 0.0F;
        innerSettings.startColor.a = 0.1764706F;
        // innerSettings starts at (888, 54, 0), while coreSettings below uses (816, 130, 0). Apart
        // from startScale, this is the only place where the two blocks differ.
        innerSettings.startPosition.x = 888F;
        innerSettings.startPosition.y = 54F;
        innerSettings.startPosition.z = 0.0F;
        innerSettings.delay = 500F;
        // This block repeats innerSettings except for startScale, which is 1 here and 0 there, and
        // for startPosition.
        coreSettings.startScale = 1.0F;
        coreSettings.maxSpeed = 0.0F;
        coreSettings.lastSize = 0.0F;
        coreSettings.endColor.r = 1.0F;
        coreSettings.endColor.g = 0.3647059F;
        coreSettings.endColor.b = 0.73333335F;
        coreSettings.endColor.a = 1.0F;
        coreSettings.midColor.r = 1.0F;
        coreSettings.midColor.g = 0.89411765F;
        coreSettings.midColor.b = 0.0F;
        coreSettings.midColor.a = 1.0F;
        coreSettings.tailColor.r = 0.83137256F;
        coreSettings.tailColor.g = 0.47058824F;
        coreSettings.tailColor.b = 0.6313726F;
        coreSettings.tailColor.a = 1.0F;
        coreSettings.fadeColor.r = 0.0F;
        coreSettings.fadeColor.g = 0.3764706F;
        coreSettings.fadeColor.b = 0.8745098F;
        coreSettings.fadeColor.a = 1.0F;
        coreSettings.lastColor.r = 0.0F;
        coreSettings.lastColor.g = 1.0F;
        coreSettings.lastColor.b = 0.73333335F;
        coreSettings.lastColor.a = 0.36862746F;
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
        coreSettings.startColor.r = 0.0F;
        coreSettings.startColor.g = 0.80784315F;
        coreSettings.startColor.b = 0.0F;
        coreSettings.startColor.a = 0.1764706F;
        // This start point differs from inner's by -72 in x and +76 in y (888 − 816 = 72 and 130 −
        // 54 = 76), with z still 0.
        coreSettings.startPosition.x = 816F;
        coreSettings.startPosition.y = 130F;
        coreSettings.startPosition.z = 0.0F;
        coreSettings.delay = 500F;
        // Like inner and core, trailSettings zeroes maxSpeed, lastSize, fadeTime, lastTime,
        // fadeScale and lastScale. Its colors, positions and times are its own, and its delay is
        // the shortest of the nine blocks.
        trailSettings.startScale = 1.0F;
        trailSettings.maxSpeed = 0.0F;
        trailSettings.lastSize = 0.0F;
        trailSettings.endColor.r = 1.0F;
        trailSettings.endColor.g = 1.0F;
        trailSettings.endColor.b = 0.20392157F;
        trailSettings.endColor.a = 0.6901961F;
        // midColor here has low g (0.19607843) and alpha 1. The end and tail colors keep r and g
        // at 1 with alpha below 1.
        trailSettings.midColor.r = 1.0F;
        trailSettings.midColor.g = 0.19607843F;
        trailSettings.midColor.b = 0.654902F;
        trailSettings.midColor.a = 1.0F;
        trailSettings.tailColor.r = 1.0F;
        trailSettings.tailColor.g = 1.0F;
        trailSettings.tailColor.b = 0.25882354F;
        trailSettings.tailColor.a = 0.5411765F;
        trailSettings.fadeColor.r = 0.0F;
        trailSettings.fadeColor.g = 1.0F;
        trailSettings.fadeColor.b = 0.90588236F;
        trailSettings.fadeColor.a = 0.4392157F;
        trailSettings.lastColor.r = 0.0F;
        trailSettings.lastColor.g = 1.0F;
        trailSettings.lastColor.b = 0.8F;
        trailSettings.lastColor.a = 0.30980393F;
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
        // tailTime (580) is the smallest nonzero value among all time fields in the constructor.
        // It is well below this block's midTime (1779) and lifeTime (1958).
        trailSettings.tailTime = 580F;
        trailSettings.fadeTime = 0.0F;
        trailSettings.lastTime = 0.0F;
        trailSettings.endScale = 1.0F;
        trailSettings.midScale = 1.0F;
        trailSettings.tailScale = 1.0F;
        trailSettings.fadeScale = 0.0F;
        trailSettings.lastScale = 0.0F;
        trailSettings.startColor.r = 0.0F;
        trailSettings.startColor.g = 1.0F;
        trailSettings.startColor.b = 0.6039216F;
        trailSettings.startColor.a = 0.20784314F;
        // The start point (875, 936, 0) is used by no other block. Its z is 0, like every
        // startPosition written here.
        trailSettings.startPosition.x = 875F;
        trailSettings.startPosition.y = 936F;
        trailSettings.startPosition.z = 0.0F;
        // delay is the last field written. The constructor then returns without computing,
        // checking or deriving any value from the constants assigned above.
        trailSettings.delay = 380F;
    }
}
