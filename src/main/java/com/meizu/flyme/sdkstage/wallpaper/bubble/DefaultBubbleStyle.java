/*
 * Writes one fixed set of float values into parameter objects that DefaultBubbleStyle inherits
 * from BubbleSettingsHolder, so each new instance starts from the same default style. The class
 * declares no fields or methods of its own: its constructor runs after the implicit super() call
 * and then assigns values group by group. Three state groups get a startColor and an endColor
 * each. Nine settings groups each receive the same 26 fields: six color groups, six position
 * groups, five times, six scales, maxSpeed, lastSize and delay. Three motion groups get fifteen
 * colors each. The constructor only overwrites, so any inherited field not named here keeps
 * whatever BubbleSettingsHolder gave it.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

/**
 * Preset that fills the groups held by BubbleSettingsHolder with the default values of this
 * instance.
 */
public class DefaultBubbleStyle extends BubbleSettingsHolder {


    // Fills this instance's bubble parameter sets with their default values.
    public DefaultBubbleStyle() {
        //-----------gradient colors-----------//
        this.primaryState.endColor.a = 1.0f;
        // Every write in this constructor goes through two levels of inherited objects, such as
        // primaryState and then endColor. Each of those objects must already be non-null when the
        // implicit super() call returns; a null one throws NullPointerException at its first
        // write, and construction fails there. In primaryState, endColor ends with a at 1.0 and r,
        // g and b at 0.0.
        this.primaryState.endColor.r = 0.0f;
        this.primaryState.endColor.g = 0.0f;
        this.primaryState.endColor.b = 0.0f;

        // startColor of primaryState takes the same four values as its endColor, so the two groups
        // in primaryState are equal and both have to change to stay so.
        this.primaryState.startColor.a = 1.0f;
        this.primaryState.startColor.r = 0.0f;
        this.primaryState.startColor.g = 0.0f;
        this.primaryState.startColor.b = 0.0f;

        // secondaryState repeats the endColor values of primaryState (a 1.0, r, g and b 0.0) and
        // differs from it only in startColor below.
        this.secondaryState.endColor.a = 1.0f;
        this.secondaryState.endColor.r = 0.0f;
        this.secondaryState.endColor.g = 0.0f;
        this.secondaryState.endColor.b = 0.0f;

        this.secondaryState.startColor.a = 1.0f;
        // In the three state groups every a is 1.0. The only nonzero r, g and b values are in this
        // startColor and the matching startColor of tertiaryState.
        this.secondaryState.startColor.r = 0.6862745f;
        this.secondaryState.startColor.g = 0.14117648f;
        this.secondaryState.startColor.b = 0.039215688f;

        // Same values as secondaryState above; editing one set leaves the other unchanged, so both
        // must be changed to keep them equal.
        this.tertiaryState.endColor.a = 1.0f;
        this.tertiaryState.endColor.r = 0.0f;
        this.tertiaryState.endColor.g = 0.0f;
        this.tertiaryState.endColor.b = 0.0f;

        this.tertiaryState.startColor.a = 1.0f;
        this.tertiaryState.startColor.r = 0.6862745f;
        this.tertiaryState.startColor.g = 0.14117648f;
        this.tertiaryState.startColor.b = 0.039215688f;

        // bubbleSettings is the first of nine settings groups that each receive the same 26
        // fields. The fields are written in a fixed order, starting with startScale, maxSpeed and
        // lastSize and ending with startColor, startPosition and delay. All nine blocks list them
        // in that order, so a value can be compared across groups by its place in its block.
        this.bubbleSettings.startScale = 1.0f;
        // maxSpeed 10.0 is the largest in the nine groups. rippleSettings uses 9.0; coreSettings,
        // innerSettings and glowSettings use 2.0; shadowSettings, highlightSettings, outerSettings
        // and trailSettings use 0.0.
        this.bubbleSettings.maxSpeed = 10.0f;
        // lastSize and maxSpeed differ here (5.0 and 10.0), and rippleSettings also splits them
        // (7.0 and 9.0). coreSettings, innerSettings and glowSettings set both to 2.0, and
        // shadowSettings, highlightSettings, outerSettings and trailSettings set both to 0.0.
        this.bubbleSettings.lastSize = 5.0f;

        // Of the six color groups in bubbleSettings, endColor, midColor and tailColor have a and r
        // of 1.0 with differing g and b. fadeColor, lastColor and startColor are 0.0 in every
        // component.
        this.bubbleSettings.endColor.a = 1.0f;
        this.bubbleSettings.endColor.r = 1.0f;
        this.bubbleSettings.endColor.g = 0.941176474f;
        this.bubbleSettings.endColor.b = 0.172549024f;

        this.bubbleSettings.midColor.a = 1.0f;
        this.bubbleSettings.midColor.r = 1.0f;
        this.bubbleSettings.midColor.g = 0.282352954f;
        this.bubbleSettings.midColor.b = 0.494117647f;

        this.bubbleSettings.tailColor.a = 1.0f;
        this.bubbleSettings.tailColor.r = 1.0f;
        this.bubbleSettings.tailColor.g = 0.752941191f;
        this.bubbleSettings.tailColor.b = 0.18039216f;

        // fadeColor and lastColor are 0.0 in every component here, as in trailSettings.
        // trailSettings sets fadeTime and lastTime to 0.0, but bubbleSettings sets both of those
        // times to 1000.0.
        this.bubbleSettings.fadeColor.a = 0.0f;
        this.bubbleSettings.fadeColor.r = 0.0f;
        this.bubbleSettings.fadeColor.g = 0.0f;
        this.bubbleSettings.fadeColor.b = 0.0f;

        this.bubbleSettings.lastColor.a = 0.0f;
        this.bubbleSettings.lastColor.r = 0.0f;
        this.bubbleSettings.lastColor.g = 0.0f;
        this.bubbleSettings.lastColor.b = 0.0f;

        // endPosition, midPosition and tailPosition all carry a negative z (-853.0, -611.0 and
        // -747.0), while startPosition.z below is 0.0.
        this.bubbleSettings.endPosition.x = 456.0f;
        this.bubbleSettings.endPosition.y = 1001.0f;
        this.bubbleSettings.endPosition.z = -853.0f;

        this.bubbleSettings.midPosition.x = -350.0f;
        this.bubbleSettings.midPosition.y = 1000.0f;
        this.bubbleSettings.midPosition.z = -611.0f;

        this.bubbleSettings.tailPosition.x = 1070.0f;
        this.bubbleSettings.tailPosition.y = 673.0f;
        this.bubbleSettings.tailPosition.z = -747.0f;

        // fadePosition and lastPosition are (0, 0, 0) in five groups: bubbleSettings,
        // shadowSettings, highlightSettings, outerSettings and trailSettings. rippleSettings,
        // coreSettings, innerSettings and glowSettings give them nonzero values.
        this.bubbleSettings.fadePosition.x = 0.0f;
        this.bubbleSettings.fadePosition.y = 0.0f;
        this.bubbleSettings.fadePosition.z = 0.0f;

        this.bubbleSettings.lastPosition.x = 0.0f;
        this.bubbleSettings.lastPosition.y = 0.0f;
        this.bubbleSettings.lastPosition.z = 0.0f;

        // The five times here are not in ascending order. midTime 1341.0 is above both lifeTime
        // 1140.0 and tailTime 1319.0, and fadeTime and lastTime are both 1000.0; the other groups
        // mix large and small values as well.
        this.bubbleSettings.lifeTime = 1140.0f;
        this.bubbleSettings.midTime = 1341.0f;
        this.bubbleSettings.tailTime = 1319.0f;
        this.bubbleSettings.fadeTime = 1000.0f;
        this.bubbleSettings.lastTime = 1000.0f;


        // All six scale fields are 1.0 here and in most groups. The exceptions in this constructor
        // are startScale 0.0 in shadowSettings, highlightSettings and innerSettings, midScale 0.0
        // in glowSettings and tailScale 0.0 in trailSettings.
        this.bubbleSettings.endScale = 1.0f;
        this.bubbleSettings.midScale = 1.0f;
        this.bubbleSettings.tailScale = 1.0f;
        this.bubbleSettings.fadeScale = 1.0f;
        this.bubbleSettings.lastScale = 1.0f;

        // startColor is 0.0 in every component in bubbleSettings, coreSettings, innerSettings,
        // glowSettings and trailSettings. Only rippleSettings, shadowSettings, highlightSettings
        // and outerSettings give it a nonzero a.
        this.bubbleSettings.startColor.a = 0.0f;
        this.bubbleSettings.startColor.r = 0.0f;
        this.bubbleSettings.startColor.g = 0.0f;
        this.bubbleSettings.startColor.b = 0.0f;

        // startPosition.z is 0.0 in all nine settings groups. The end, mid and tail positions
        // mostly carry nonzero z values.
        this.bubbleSettings.startPosition.x = 250.0f;
        this.bubbleSettings.startPosition.y = 1767.0f;
        this.bubbleSettings.startPosition.z = 0.0f;

        // Across the nine groups, delay runs from 380.0 in trailSettings to 1035.0 in
        // glowSettings; bubbleSettings sits at 685.0.
        this.bubbleSettings.delay = 685.0f;

        // Speeds 7 to 9 give this set a narrow speed range compared with the 5 to 10 of
        // bubbleSettings.
        this.rippleSettings.startScale = 1.0f;
        this.rippleSettings.maxSpeed = 9.0f;
        this.rippleSettings.lastSize = 7.0f;

        // In rippleSettings, a is below 1.0 in five of the six colors, from 0.325490206 in
        // lastColor up to 0.94117647 in startColor. Only tailColor has a of 1.0.
        this.rippleSettings.endColor.a = 0.725490212f;
        this.rippleSettings.endColor.r = 0.988235295f;
        // 1f is the same float as 1.0f, so the mix of spellings in this block has no effect on the
        // stored value.
        this.rippleSettings.endColor.g = 1f;
        this.rippleSettings.endColor.b = 0.203921571f;

        this.rippleSettings.midColor.a = 0.917647064f;
        this.rippleSettings.midColor.r = 1.0f;
        this.rippleSettings.midColor.g = 0.223529413f;
        this.rippleSettings.midColor.b = 0.219607845f;

        this.rippleSettings.tailColor.a = 1.0f;
        this.rippleSettings.tailColor.r = 0.874509811f;
        this.rippleSettings.tailColor.g = 0.125490203f;
        this.rippleSettings.tailColor.b = 1.0f;

        this.rippleSettings.fadeColor.a = 0.466666669f;
        this.rippleSettings.fadeColor.r = 0.792156875f;
        this.rippleSettings.fadeColor.g = 0.094117648f;
        this.rippleSettings.fadeColor.b = 0.0f;

        this.rippleSettings.lastColor.a = 0.325490206f;
        this.rippleSettings.lastColor.r = 0.717647076f;
        this.rippleSettings.lastColor.g = 0.070588236f;
        this.rippleSettings.lastColor.b = 0.0f;

        // endPosition.z -1126.0 is the most negative position component in this constructor, so
        // position components here are not kept at zero or above.
        this.rippleSettings.endPosition.x = 546.0f;
        this.rippleSettings.endPosition.y = 840.0f;
        this.rippleSettings.endPosition.z = -1126.0f;

        this.rippleSettings.midPosition.x = 722.0f;
        this.rippleSettings.midPosition.y = 1510.0f;
        this.rippleSettings.midPosition.z = 381.0f;

        this.rippleSettings.tailPosition.x = 977.0f;
        this.rippleSettings.tailPosition.y = 2160.0f;
        this.rippleSettings.tailPosition.z = 96.0f;

        // rippleSettings is one of the four groups with nonzero fadePosition and lastPosition.
        // fadePosition.x -977.0 is the exact negative of tailPosition.x 977.0 above.
        this.rippleSettings.fadePosition.x = -977.0f;
        this.rippleSettings.fadePosition.y = 16.0f;
        this.rippleSettings.fadePosition.z = -9.0f;

        this.rippleSettings.lastPosition.x = 772.0f;
        this.rippleSettings.lastPosition.y = -133.0f;
        this.rippleSettings.lastPosition.z = 344.0f;

        // lifeTime 2590.0 is the longest lifeTime of the nine groups; bubbleSettings uses 1140.0
        // and the three groups after this one use 1705.0.
        this.rippleSettings.lifeTime = 2590.0f;
        this.rippleSettings.midTime = 2891.0f;
        this.rippleSettings.tailTime = 1427.0f;
        this.rippleSettings.fadeTime = 2295.0f;
        this.rippleSettings.lastTime = 1542.0f;

        this.rippleSettings.endScale = 1.0f;
        this.rippleSettings.midScale = 1.0f;
        this.rippleSettings.tailScale = 1.0f;
        this.rippleSettings.fadeScale = 1.0f;
        this.rippleSettings.lastScale = 1.0f;

        // startColor here has a of 0.94117647 with r, g and b at 0.0, so it differs from
        // bubbleSettings.startColor only in a.
        this.rippleSettings.startColor.a = 0.94117647f;
        this.rippleSettings.startColor.r = 0.0f;
        this.rippleSettings.startColor.g = 0.0f;
        this.rippleSettings.startColor.b = 0.0f;

        // startPosition (488, 1797, 0) is near bubbleSettings' (250, 1767, 0): x is 238.0 larger
        // (488 - 250) and y is 30.0 larger (1797 - 1767).
        this.rippleSettings.startPosition.x = 488.0f;
        this.rippleSettings.startPosition.y = 1797.0f;
        this.rippleSettings.startPosition.z = 0.0f;

        // delay 857.0 is 172.0 more than the 685.0 of bubbleSettings (857 - 685).
        this.rippleSettings.delay = 857.0f;

        //-------------fourth params--------------//
        this.shadowSettings.startScale = 0.0f;
        // shadowSettings, highlightSettings and outerSettings receive identical values in every
        // field except two: outerSettings sets startScale to 1.0 instead of 0.0 and delay to 504.0
        // instead of 423.0. Each group is written on its own lines, so a change meant for all
        // three must be made in all three blocks.
        this.shadowSettings.maxSpeed = 0.0f;
        this.shadowSettings.lastSize = 0.0f;

        // endColor, midColor and tailColor here have nonzero a. fadeColor and lastColor have a of
        // 0.0 but r of 1.0, so unlike in bubbleSettings their other components are not all zero.
        this.shadowSettings.endColor.a = 1.0f;
        this.shadowSettings.endColor.r = 1.0f;
        this.shadowSettings.endColor.g = 0.09803922f;
        this.shadowSettings.endColor.b = 0.2f;

        this.shadowSettings.midColor.a = 0.45490196f;
        this.shadowSettings.midColor.r = 1.0f;
        this.shadowSettings.midColor.g = 0.12156863f;
        this.shadowSettings.midColor.b = 0.49803922f;

        this.shadowSettings.tailColor.a = 0.8352941f;
        this.shadowSettings.tailColor.r = 0.8117647f;
        this.shadowSettings.tailColor.g = 1.0f;
        this.shadowSettings.tailColor.b = 0.0f;

        this.shadowSettings.fadeColor.a = 0.0f;
        this.shadowSettings.fadeColor.r = 1.0f;
        this.shadowSettings.fadeColor.g = 0.1254902f;
        this.shadowSettings.fadeColor.b = 0.0f;

        this.shadowSettings.lastColor.a = 0.0f;
        this.shadowSettings.lastColor.r = 1.0f;
        this.shadowSettings.lastColor.g = 0.0f;
        this.shadowSettings.lastColor.b = 0.12156863f;

        this.shadowSettings.endPosition.x = -493.0f;
        this.shadowSettings.endPosition.y = 1281.0f;
        this.shadowSettings.endPosition.z = -719.0f;

        this.shadowSettings.midPosition.x = 16.0f;
        this.shadowSettings.midPosition.y = 555.0f;
        this.shadowSettings.midPosition.z = 245.0f;

        this.shadowSettings.tailPosition.x = 1088.0f;
        this.shadowSettings.tailPosition.y = 332.0f;
        this.shadowSettings.tailPosition.z = -412.0f;

        this.shadowSettings.fadePosition.x = 0.0f;
        this.shadowSettings.fadePosition.y = 0.0f;
        this.shadowSettings.fadePosition.z = 0.0f;

        this.shadowSettings.lastPosition.x = 0.0f;
        this.shadowSettings.lastPosition.y = 0.0f;
        this.shadowSettings.lastPosition.z = 0.0f;

        // midTime 3071.0 is the largest time value in this constructor, and shadowSettings,
        // highlightSettings and outerSettings all use it.
        this.shadowSettings.lifeTime = 1705.0f;
        this.shadowSettings.midTime = 3071.0f;
        this.shadowSettings.tailTime = 1334.0f;
        // fadeTime and lastTime are 0.0 only in shadowSettings, highlightSettings, outerSettings
        // and trailSettings. These are the groups whose fadePosition and lastPosition are (0, 0,
        // 0), apart from bubbleSettings.
        this.shadowSettings.fadeTime = 0.0f;
        this.shadowSettings.lastTime = 0.0f;

        this.shadowSettings.endScale = 1.0f;
        this.shadowSettings.midScale = 1.0f;
        this.shadowSettings.tailScale = 1.0f;
        this.shadowSettings.fadeScale = 1.0f;
        this.shadowSettings.lastScale = 1.0f;

        this.shadowSettings.startColor.a = 0.43137255f;
        this.shadowSettings.startColor.r = 0.105882354f;
        this.shadowSettings.startColor.g = 0.07058824f;
        this.shadowSettings.startColor.b = 0.0f;

        this.shadowSettings.startPosition.x = 345.0f;
        this.shadowSettings.startPosition.y = 156.0f;
        this.shadowSettings.startPosition.z = 0.0f;

        this.shadowSettings.delay = 423.0f;

        //-------------fifth params--------------//
        this.highlightSettings.startScale = 0.0f;
        // highlightSettings matches shadowSettings field for field, including startScale 0.0 and
        // delay 423.0, so the two groups stay equal only while both blocks are edited together.
        this.highlightSettings.maxSpeed = 0.0f;
        this.highlightSettings.lastSize = 0.0f;

        this.highlightSettings.endColor.a = 1.0f;
        this.highlightSettings.endColor.r = 1.0f;
        this.highlightSettings.endColor.g = 0.09803922f;
        this.highlightSettings.endColor.b = 0.2f;

        this.highlightSettings.midColor.a = 0.45490196f;
        this.highlightSettings.midColor.r = 1.0f;
        this.highlightSettings.midColor.g = 0.12156863f;
        this.highlightSettings.midColor.b = 0.49803922f;

        this.highlightSettings.tailColor.a = 0.8352941f;
        this.highlightSettings.tailColor.r = 0.8117647f;
        this.highlightSettings.tailColor.g = 1.0f;
        this.highlightSettings.tailColor.b = 0.0f;

        this.highlightSettings.fadeColor.a = 0.0f;
        this.highlightSettings.fadeColor.r = 1.0f;
        this.highlightSettings.fadeColor.g = 0.1254902f;
        this.highlightSettings.fadeColor.b = 0.0f;

        this.highlightSettings.lastColor.a = 0.0f;
        this.highlightSettings.lastColor.r = 1.0f;
        this.highlightSettings.lastColor.g = 0.0f;
        this.highlightSettings.lastColor.b = 0.12156863f;

        this.highlightSettings.endPosition.x = -493.0f;
        this.highlightSettings.endPosition.y = 1281.0f;
        this.highlightSettings.endPosition.z = -719.0f;

        this.highlightSettings.midPosition.x = 16.0f;
        this.highlightSettings.midPosition.y = 555.0f;
        this.highlightSettings.midPosition.z = 245.0f;

        this.highlightSettings.tailPosition.x = 1088.0f;
        this.highlightSettings.tailPosition.y = 332.0f;
        this.highlightSettings.tailPosition.z = -412.0f;

        this.highlightSettings.fadePosition.x = 0.0f;
        this.highlightSettings.fadePosition.y = 0.0f;
        this.highlightSettings.fadePosition.z = 0.0f;

        this.highlightSettings.lastPosition.x = 0.0f;
        this.highlightSettings.lastPosition.y = 0.0f;
        this.highlightSettings.lastPosition.z = 0.0f;

        this.highlightSettings.lifeTime = 1705.0f;
        this.highlightSettings.midTime = 3071.0f;
        this.highlightSettings.tailTime = 1334.0f;
        this.highlightSettings.fadeTime = 0.0f;
        this.highlightSettings.lastTime = 0.0f;

        this.highlightSettings.endScale = 1.0f;
        this.highlightSettings.midScale = 1.0f;
        this.highlightSettings.tailScale = 1.0f;
        this.highlightSettings.fadeScale = 1.0f;
        this.highlightSettings.lastScale = 1.0f;

        this.highlightSettings.startColor.a = 0.43137255f;
        this.highlightSettings.startColor.r = 0.105882354f;
        this.highlightSettings.startColor.g = 0.07058824f;
        this.highlightSettings.startColor.b = 0.0f;

        this.highlightSettings.startPosition.x = 345.0f;
        this.highlightSettings.startPosition.y = 156.0f;
        this.highlightSettings.startPosition.z = 0.0f;

        this.highlightSettings.delay = 423.0f;

        //-------------sixth params--------------//
        this.outerSettings.startScale = 1.0f;
        this.outerSettings.maxSpeed = 0.0f;
        this.outerSettings.lastSize = 0.0f;

        this.outerSettings.endColor.a = 1.0f;
        this.outerSettings.endColor.r = 1.0f;
        this.outerSettings.endColor.g = 0.09803922f;
        this.outerSettings.endColor.b = 0.2f;

        this.outerSettings.midColor.a = 0.45490196f;
        this.outerSettings.midColor.r = 1.0f;
        this.outerSettings.midColor.g = 0.12156863f;
        this.outerSettings.midColor.b = 0.49803922f;

        this.outerSettings.tailColor.a = 0.8352941f;
        this.outerSettings.tailColor.r = 0.8117647f;
        this.outerSettings.tailColor.g = 1.0f;
        this.outerSettings.tailColor.b = 0.0f;

        this.outerSettings.fadeColor.a = 0.0f;
        this.outerSettings.fadeColor.r = 1.0f;
        this.outerSettings.fadeColor.g = 0.1254902f;
        this.outerSettings.fadeColor.b = 0.0f;

        this.outerSettings.lastColor.a = 0.0f;
        this.outerSettings.lastColor.r = 1.0f;
        this.outerSettings.lastColor.g = 0.0f;
        this.outerSettings.lastColor.b = 0.12156863f;

        this.outerSettings.endPosition.x = -493.0f;
        this.outerSettings.endPosition.y = 1281.0f;
        this.outerSettings.endPosition.z = -719.0f;

        this.outerSettings.midPosition.x = 16.0f;
        this.outerSettings.midPosition.y = 555.0f;
        this.outerSettings.midPosition.z = 245.0f;

        this.outerSettings.tailPosition.x = 1088.0f;
        this.outerSettings.tailPosition.y = 332.0f;
        this.outerSettings.tailPosition.z = -412.0f;

        this.outerSettings.fadePosition.x = 0.0f;
        this.outerSettings.fadePosition.y = 0.0f;
        this.outerSettings.fadePosition.z = 0.0f;

        this.outerSettings.lastPosition.x = 0.0f;
        this.outerSettings.lastPosition.y = 0.0f;
        this.outerSettings.lastPosition.z = 0.0f;

        this.outerSettings.lifeTime = 1705.0f;
        this.outerSettings.midTime = 3071.0f;
        this.outerSettings.tailTime = 1334.0f;
        this.outerSettings.fadeTime = 0.0f;
        this.outerSettings.lastTime = 0.0f;

        this.outerSettings.endScale = 1.0f;
        this.outerSettings.midScale = 1.0f;
        this.outerSettings.tailScale = 1.0f;
        this.outerSettings.fadeScale = 1.0f;
        this.outerSettings.lastScale = 1.0f;

        this.outerSettings.startColor.a = 0.43137255f;
        this.outerSettings.startColor.r = 0.105882354f;
        this.outerSettings.startColor.g = 0.07058824f;
        this.outerSettings.startColor.b = 0.0f;

        this.outerSettings.startPosition.x = 345.0f;
        this.outerSettings.startPosition.y = 156.0f;
        this.outerSettings.startPosition.z = 0.0f;

        // delay 504.0 is 81.0 above the 423.0 of shadowSettings and highlightSettings (504 - 423)
        // and 4.0 above the 500.0 of coreSettings and innerSettings.
        this.outerSettings.delay = 504.0f;

        // The core set; the inner set below receives the same values except intensity 0.0 and a
        // different spot center.
        this.coreSettings.startScale = 1.0f;
        // maxSpeed and lastSize are both 2.0, the same pair that innerSettings and glowSettings
        // use.
        this.coreSettings.maxSpeed = 2.0f;
        this.coreSettings.lastSize = 2.0f;

        // Apart from startColor, which is 0.0 in every component, every coreSettings color has r
        // of 1.0. Its a varies from 0.247058824 in endColor to 1.0 in midColor.
        this.coreSettings.endColor.a = 0.247058824f;
        this.coreSettings.endColor.r = 1.0f;
        this.coreSettings.endColor.g = 0.0f;
        this.coreSettings.endColor.b = 0.447058827f;

        this.coreSettings.midColor.a = 1.0f;
        this.coreSettings.midColor.r = 1.0f;
        this.coreSettings.midColor.g = 0.062745102f;
        this.coreSettings.midColor.b = 0.901960790f;

        this.coreSettings.tailColor.a = 0.274509817f;
        this.coreSettings.tailColor.r = 1.0f;
        this.coreSettings.tailColor.g = 0.192156866f;
        this.coreSettings.tailColor.b = 0.258823544f;

        this.coreSettings.fadeColor.a = 0.325490206f;
        this.coreSettings.fadeColor.r = 1.0f;
        this.coreSettings.fadeColor.g = 0.309803933f;
        this.coreSettings.fadeColor.b = 0.066666670f;

        this.coreSettings.lastColor.a = 0.372549027f;
        this.coreSettings.lastColor.r = 1.0f;
        this.coreSettings.lastColor.g = 0.145098045f;
        this.coreSettings.lastColor.b = 0.388235301f;

        this.coreSettings.endPosition.x = 16.0f;
        this.coreSettings.endPosition.y = 834.0f;
        this.coreSettings.endPosition.z = 47.0f;

        this.coreSettings.midPosition.x = -400.0f;
        this.coreSettings.midPosition.y = 840.0f;
        this.coreSettings.midPosition.z = 9.0f;

        this.coreSettings.tailPosition.x = -171.0f;
        this.coreSettings.tailPosition.y = 40.0f;
        this.coreSettings.tailPosition.z = 0.0f;

        // fadePosition repeats -313.0 in both y and z. lastPosition.x 1690.0 is the largest x
        // among the coreSettings positions.
        this.coreSettings.fadePosition.x = -9.0f;
        this.coreSettings.fadePosition.y = -313.0f;
        this.coreSettings.fadePosition.z = -313.0f;

        this.coreSettings.lastPosition.x = 1690.0f;
        this.coreSettings.lastPosition.y = 809.0f;
        this.coreSettings.lastPosition.z = 152.0f;

        // lifeTime 616.0 is the shortest of the nine groups, and only innerSettings shares it.
        this.coreSettings.lifeTime = 616.0f;
        this.coreSettings.midTime = 1463.0f;
        this.coreSettings.tailTime = 1190.0f;
        this.coreSettings.fadeTime = 1205.0f;
        this.coreSettings.lastTime = 1039.0f;


        this.coreSettings.endScale = 1.0f;
        this.coreSettings.midScale = 1.0f;
        this.coreSettings.tailScale = 1.0f;
        this.coreSettings.fadeScale = 1.0f;
        this.coreSettings.lastScale = 1.0f;

        this.coreSettings.startColor.a = 0.0f;
        this.coreSettings.startColor.r = 0.0f;
        this.coreSettings.startColor.g = 0.0f;
        this.coreSettings.startColor.b = 0.0f;

        // innerSettings places its startPosition 72.0 further along x (888 - 816) and 76.0 smaller
        // in y (130 - 54) than this one.
        this.coreSettings.startPosition.x = 816.0f;
        this.coreSettings.startPosition.y = 130.0f;
        this.coreSettings.startPosition.z = 0.0f;

        // delay 500.0 matches innerSettings, so the two blocks share their delay as well as all
        // five times.
        this.coreSettings.delay = 500.0f;

        // Differs from coreSettings only in intensity 0.0 and spot center x 888, y 54
        // instead of 816, 130.
        this.innerSettings.startScale = 0.0f;
        // startScale 0.0 here, against 1.0 in coreSettings, is one of the two differences from
        // that group. Every other field down to delay repeats coreSettings and must be edited in
        // both places to stay equal.
        this.innerSettings.maxSpeed = 2.0f;
        this.innerSettings.lastSize = 2.0f;

        this.innerSettings.endColor.a = 0.247058824f;
        this.innerSettings.endColor.r = 1.0f;
        this.innerSettings.endColor.g = 0.0f;
        this.innerSettings.endColor.b = 0.447058827f;

        this.innerSettings.midColor.a = 1.0f;
        this.innerSettings.midColor.r = 1.0f;
        this.innerSettings.midColor.g = 0.062745102f;
        this.innerSettings.midColor.b = 0.901960790f;

        this.innerSettings.tailColor.a = 0.274509817f;
        this.innerSettings.tailColor.r = 1.0f;
        this.innerSettings.tailColor.g = 0.192156866f;
        this.innerSettings.tailColor.b = 0.258823544f;

        this.innerSettings.fadeColor.a = 0.325490206f;
        this.innerSettings.fadeColor.r = 1.0f;
        this.innerSettings.fadeColor.g = 0.309803933f;
        this.innerSettings.fadeColor.b = 0.066666670f;

        this.innerSettings.lastColor.a = 0.372549027f;
        this.innerSettings.lastColor.r = 1.0f;
        this.innerSettings.lastColor.g = 0.145098045f;
        this.innerSettings.lastColor.b = 0.388235301f;

        this.innerSettings.endPosition.x = 16.0f;
        this.innerSettings.endPosition.y = 834.0f;
        this.innerSettings.endPosition.z = 47.0f;

        this.innerSettings.midPosition.x = -400.0f;
        this.innerSettings.midPosition.y = 840.0f;
        this.innerSettings.midPosition.z = 9.0f;

        this.innerSettings.tailPosition.x = -171.0f;
        this.innerSettings.tailPosition.y = 40.0f;
        this.innerSettings.tailPosition.z = 0.0f;

        this.innerSettings.fadePosition.x = -9.0f;
        this.innerSettings.fadePosition.y = -313.0f;
        this.innerSettings.fadePosition.z = -313.0f;

        this.innerSettings.lastPosition.x = 1690.0f;
        this.innerSettings.lastPosition.y = 809.0f;
        this.innerSettings.lastPosition.z = 152.0f;

        this.innerSettings.lifeTime = 616.0f;
        this.innerSettings.midTime = 1463.0f;
        this.innerSettings.tailTime = 1190.0f;
        this.innerSettings.fadeTime = 1205.0f;
        this.innerSettings.lastTime = 1039.0f;


        this.innerSettings.endScale = 1.0f;
        this.innerSettings.midScale = 1.0f;
        this.innerSettings.tailScale = 1.0f;
        this.innerSettings.fadeScale = 1.0f;
        this.innerSettings.lastScale = 1.0f;

        this.innerSettings.startColor.a = 0.0f;
        this.innerSettings.startColor.r = 0.0f;
        this.innerSettings.startColor.g = 0.0f;
        this.innerSettings.startColor.b = 0.0f;

        this.innerSettings.startPosition.x = 888.0f;
        this.innerSettings.startPosition.y = 54.0f;
        this.innerSettings.startPosition.z = 0.0f;

        this.innerSettings.delay = 500.0f;


        //0-------------alt params--------------//
        this.glowSettings.startScale = 1.0f;
        // glowSettings gives nonzero values to all six position groups except startPosition.z, as
        // rippleSettings, coreSettings and innerSettings do.
        this.glowSettings.maxSpeed = 2.0f;
        this.glowSettings.lastSize = 2.0f;

        this.glowSettings.endColor.a = 0.4117647f;
        this.glowSettings.endColor.r = 1.0f;
        this.glowSettings.endColor.g = 0.796078443f;
        this.glowSettings.endColor.b = 0.0f;

        // midColor is the only glowSettings color with b of 1.0 and r below 1.0; the other four
        // nonzero colors here have r of 1.0.
        this.glowSettings.midColor.a = 0.47843137f;
        this.glowSettings.midColor.r = 0.85882354f;
        this.glowSettings.midColor.g = 0.51372549f;
        this.glowSettings.midColor.b = 1.0f;

        this.glowSettings.tailColor.a = 1.0f;
        this.glowSettings.tailColor.r = 1.0f;
        this.glowSettings.tailColor.g = 0.0f;
        this.glowSettings.tailColor.b = 0.274509817f;

        this.glowSettings.fadeColor.a = 0.325490206f;
        this.glowSettings.fadeColor.r = 1.0f;
        this.glowSettings.fadeColor.g = 0.137254909f;
        this.glowSettings.fadeColor.b = 0.474509805f;

        this.glowSettings.lastColor.a = 0.490196079f;
        this.glowSettings.lastColor.r = 1.0f;
        this.glowSettings.lastColor.g = 0.811764717f;
        this.glowSettings.lastColor.b = 0.192156866f;

        this.glowSettings.endPosition.x = 549.0f;
        this.glowSettings.endPosition.y = 493.0f;
        this.glowSettings.endPosition.z = -47.0f;

        // midPosition.x 2160.0 is the largest x of any position in this constructor.
        this.glowSettings.midPosition.x = 2160.0f;
        this.glowSettings.midPosition.y = 1268.0f;
        this.glowSettings.midPosition.z = 710.0f;

        this.glowSettings.tailPosition.x = 1746.0f;
        this.glowSettings.tailPosition.y = 1702.0f;
        this.glowSettings.tailPosition.z = 704.0f;

        // fadePosition is negative in x, y and z, as it is in coreSettings and innerSettings.
        this.glowSettings.fadePosition.x = -691.0f;
        this.glowSettings.fadePosition.y = -524.0f;
        this.glowSettings.fadePosition.z = -660.0f;

        this.glowSettings.lastPosition.x = 1318.0f;
        this.glowSettings.lastPosition.y = 840.0f;
        this.glowSettings.lastPosition.z = -462.0f;

        // fadeTime 2661.0 is the largest fadeTime of the nine groups, above the 2295.0 of
        // rippleSettings.
        this.glowSettings.lifeTime = 1233.0f;
        this.glowSettings.midTime = 2166.0f;
        this.glowSettings.tailTime = 1226.0f;
        this.glowSettings.fadeTime = 2661.0f;
        this.glowSettings.lastTime = 1061.0f;

        this.glowSettings.endScale = 1.0f;
        this.glowSettings.midScale = 0.0f;
        this.glowSettings.tailScale = 1.0f;
        this.glowSettings.fadeScale = 1.0f;
        this.glowSettings.lastScale = 1.0f;

        this.glowSettings.startColor.a = 0.0f;
        this.glowSettings.startColor.r = 0.0f;
        this.glowSettings.startColor.g = 0.0f;
        this.glowSettings.startColor.b = 0.0f;

        // Same spot center as bubbleSettings, with a larger radius of 1035 instead of 685.
        this.glowSettings.startPosition.x = 250.0f;
        this.glowSettings.startPosition.y = 1767.0f;
        this.glowSettings.startPosition.z = 0.0f;

        this.glowSettings.delay = 1035.0f;

        //0-------------bubble //style---------------------//
        this.trailSettings.startScale = 1.0f;
        // trailSettings pairs startScale 1.0 with maxSpeed and lastSize of 0.0, the same three
        // values as outerSettings.
        this.trailSettings.maxSpeed = 0.0f;
        this.trailSettings.lastSize = 0.0f;

        // endColor, midColor and tailColor all have a of 1.0. The fade, last and start colors
        // below are 0.0 in every component, so three of the six color groups here are all zero.
        this.trailSettings.endColor.a = 1.0f;
        this.trailSettings.endColor.r = 1.0f;
        this.trailSettings.endColor.g = 0.0235294122f;
        this.trailSettings.endColor.b = 0.0f;

        this.trailSettings.midColor.a = 1.0f;
        this.trailSettings.midColor.r = 1.0f;
        this.trailSettings.midColor.g = 0.0f;
        this.trailSettings.midColor.b = 0.568627477f;

        this.trailSettings.tailColor.a = 1.0f;
        this.trailSettings.tailColor.r = 0.729411781f;
        this.trailSettings.tailColor.g = 0.898039222f;
        this.trailSettings.tailColor.b = 1.0f;

        this.trailSettings.fadeColor.a = 0.0f;
        this.trailSettings.fadeColor.r = 0.0f;
        this.trailSettings.fadeColor.g = 0.0f;
        this.trailSettings.fadeColor.b = 0.0f;

        this.trailSettings.lastColor.a = 0.0f;
        this.trailSettings.lastColor.r = 0.0f;
        this.trailSettings.lastColor.g = 0.0f;
        this.trailSettings.lastColor.b = 0.0f;

        this.trailSettings.endPosition.x = -468.0f;
        this.trailSettings.endPosition.y = 1293.0f;
        this.trailSettings.endPosition.z = -102.0f;

        this.trailSettings.midPosition.x = 1082.0f;
        this.trailSettings.midPosition.y = 437.0f;
        this.trailSettings.midPosition.z = -28.0f;

        this.trailSettings.tailPosition.x = 875.0f;
        this.trailSettings.tailPosition.y = 380.0f;
        this.trailSettings.tailPosition.z = 0.0f;

        this.trailSettings.fadePosition.x = 0.0f;
        this.trailSettings.fadePosition.y = 0.0f;
        this.trailSettings.fadePosition.z = 0.0f;

        this.trailSettings.lastPosition.x = 0.0f;
        this.trailSettings.lastPosition.y = 0.0f;
        this.trailSettings.lastPosition.z = 0.0f;

        // midTime 673.0 is below lifeTime 1850.0 here; in bubbleSettings midTime is above
        // lifeTime.
        this.trailSettings.lifeTime = 1850.0f;
        this.trailSettings.midTime = 673.0f;
        this.trailSettings.tailTime = 1000.0f;
        this.trailSettings.fadeTime = 0.0f;
        this.trailSettings.lastTime = 0.0f;

        this.trailSettings.endScale = 1.0f;
        this.trailSettings.midScale = 1.0f;
        // tailScale 0.0 is the only zero among the trailSettings scales; startScale above stays
        // 1.0.
        this.trailSettings.tailScale = 0.0f;
        this.trailSettings.fadeScale = 1.0f;
        this.trailSettings.lastScale = 1.0f;

        this.trailSettings.startColor.a = 0.0f;
        this.trailSettings.startColor.r = 0.0f;
        this.trailSettings.startColor.g = 0.0f;
        this.trailSettings.startColor.b = 0.0f;

        // startPosition.x 875.0 equals tailPosition.x above. startPosition.y 936.0 lies between
        // the small values near 150 and the large values near 1800 that the other groups use.
        this.trailSettings.startPosition.x = 875.0f;
        this.trailSettings.startPosition.y = 936.0f;
        this.trailSettings.startPosition.z = 0.0f;

        this.trailSettings.delay = 380.0f;

		//-----------bubble defaults2-----------//
		this.primaryMotion.colorA.a = 1.0f;
        // All fifteen primaryMotion colors, colorA to colorO, get a of 1.0 and r, g and b of 0.0.
        // A color meant to differ must be edited on its own lines.
        this.primaryMotion.colorA.r = 0.0f;
        this.primaryMotion.colorA.g = 0.0f;
        this.primaryMotion.colorA.b = 0.0f;

        // The colors are written in the order A, C, D, E, F, B, G, I, J, K, L, H, M, O, N, and the
        // two motion blocks after this one keep that order. colorB and colorH therefore sit out of
        // alphabetical place when searching.
        this.primaryMotion.colorC.a = 1.0f;
        this.primaryMotion.colorC.r = 0.0f;
        this.primaryMotion.colorC.g = 0.0f;
        this.primaryMotion.colorC.b = 0.0f;

        this.primaryMotion.colorD.a = 1.0f;
        this.primaryMotion.colorD.r = 0.0f;
        this.primaryMotion.colorD.g = 0.0f;
        this.primaryMotion.colorD.b = 0.0f;

        this.primaryMotion.colorE.a = 1.0f;
        this.primaryMotion.colorE.r = 0.0f;
        this.primaryMotion.colorE.g = 0.0f;
        this.primaryMotion.colorE.b = 0.0f;

        this.primaryMotion.colorF.a = 1.0f;
        this.primaryMotion.colorF.r = 0.0f;
        this.primaryMotion.colorF.g = 0.0f;
        this.primaryMotion.colorF.b = 0.0f;

        this.primaryMotion.colorB.a = 1.0f;
        this.primaryMotion.colorB.r = 0.0f;
        this.primaryMotion.colorB.g = 0.0f;
        this.primaryMotion.colorB.b = 0.0f;

        this.primaryMotion.colorG.a = 1.0f;
        this.primaryMotion.colorG.r = 0.0f;
        this.primaryMotion.colorG.g = 0.0f;
        this.primaryMotion.colorG.b = 0.0f;

        this.primaryMotion.colorI.a = 1.0f;
        this.primaryMotion.colorI.r = 0.0f;
        this.primaryMotion.colorI.g = 0.0f;
        this.primaryMotion.colorI.b = 0.0f;

        this.primaryMotion.colorJ.a = 1.0f;
        this.primaryMotion.colorJ.r = 0.0f;
        this.primaryMotion.colorJ.g = 0.0f;
        this.primaryMotion.colorJ.b = 0.0f;

        this.primaryMotion.colorK.a = 1.0f;
        this.primaryMotion.colorK.r = 0.0f;
        this.primaryMotion.colorK.g = 0.0f;
        this.primaryMotion.colorK.b = 0.0f;

        this.primaryMotion.colorL.a = 1.0f;
        this.primaryMotion.colorL.r = 0.0f;
        this.primaryMotion.colorL.g = 0.0f;
        this.primaryMotion.colorL.b = 0.0f;

        this.primaryMotion.colorH.a = 1.0f;
        this.primaryMotion.colorH.r = 0.0f;
        this.primaryMotion.colorH.g = 0.0f;
        this.primaryMotion.colorH.b = 0.0f;

        this.primaryMotion.colorM.a = 1.0f;
        this.primaryMotion.colorM.r = 0.0f;
        this.primaryMotion.colorM.g = 0.0f;
        this.primaryMotion.colorM.b = 0.0f;

        this.primaryMotion.colorO.a = 1.0f;
        this.primaryMotion.colorO.r = 0.0f;
        this.primaryMotion.colorO.g = 0.0f;
        this.primaryMotion.colorO.b = 0.0f;

        this.primaryMotion.colorN.a = 1.0f;
        this.primaryMotion.colorN.r = 0.0f;
        this.primaryMotion.colorN.g = 0.0f;
        this.primaryMotion.colorN.b = 0.0f;

        //----------bubble theme defaults-----------//

        this.secondaryMotion.colorA.a = 1.0f;
        // colorA here is the only color in the three motion groups with r, g and b all at 1.0.
        this.secondaryMotion.colorA.r = 1.0f;
        this.secondaryMotion.colorA.g = 1.0f;
        this.secondaryMotion.colorA.b = 1.0f;

        this.secondaryMotion.colorC.a = 1.0f;
        this.secondaryMotion.colorC.r = 0.105882354f;
        this.secondaryMotion.colorC.g = 0.043137256f;
        this.secondaryMotion.colorC.b = 0.0f;

        this.secondaryMotion.colorD.a = 1.0f;
        // 0.1921568661f has more digits than a float holds, and Java rounds a float literal to the
        // nearest float. Dropping the last digits may leave the stored value unchanged or may move
        // it to a neighboring float. 0.0901960805f and 0.0705882385f below are written the same
        // way.
        this.secondaryMotion.colorD.r = 0.1921568661f;
        this.secondaryMotion.colorD.g = 0.062745104f;
        this.secondaryMotion.colorD.b = 0.0f;

        this.secondaryMotion.colorE.a = 1.0f;
        // In secondaryMotion, every color except colorA has r of at most 0.1921568661. b is 0.0 in
        // all of them except colorH, whose b is 0.109803921.
        this.secondaryMotion.colorE.r = 0.09803922f;
        this.secondaryMotion.colorE.g = 0.03921569f;
        this.secondaryMotion.colorE.b = 0.0f;

        this.secondaryMotion.colorF.a = 1.0f;
        this.secondaryMotion.colorF.r = 0.0f;
        this.secondaryMotion.colorF.g = 0.0f;
        this.secondaryMotion.colorF.b = 0.0f;

        this.secondaryMotion.colorB.a = 1.0f;
        this.secondaryMotion.colorB.r = 0.137254909f;
        this.secondaryMotion.colorB.g = 0.035294120f;
        this.secondaryMotion.colorB.b = 0.0f;

        this.secondaryMotion.colorG.a = 1.0f;
        this.secondaryMotion.colorG.r = 0.164705884f;
        this.secondaryMotion.colorG.g = 0.050980393f;
        this.secondaryMotion.colorG.b = 0.0f;

        this.secondaryMotion.colorI.a = 1.0f;
        this.secondaryMotion.colorI.r = 0.160784319f;
        this.secondaryMotion.colorI.g = 0.023529412f;
        this.secondaryMotion.colorI.b = 0.0f;

        this.secondaryMotion.colorJ.a = 1.0f;
        this.secondaryMotion.colorJ.r = 0.12156863f;
        this.secondaryMotion.colorJ.g = 0.047058824f;
        this.secondaryMotion.colorJ.b = 0.0f;

        this.secondaryMotion.colorK.a = 1.0f;
        this.secondaryMotion.colorK.r = 0.133333340f;
        this.secondaryMotion.colorK.g = 0.035294120f;
        this.secondaryMotion.colorK.b = 0.0f;

        this.secondaryMotion.colorL.a = 1.0f;
        this.secondaryMotion.colorL.r = 0.0901960805f;
        this.secondaryMotion.colorL.g = 0.031372550f;
        this.secondaryMotion.colorL.b = 0.0f;

        this.secondaryMotion.colorH.a = 1.0f;
        this.secondaryMotion.colorH.r = 0.0705882385f;
        this.secondaryMotion.colorH.g = 0.0f;
        this.secondaryMotion.colorH.b = 0.109803921f;

        // colorM and colorO are the only motion colors with a below 1.0, both at 0.992156863.
        this.secondaryMotion.colorM.a = 0.992156863f;
        this.secondaryMotion.colorM.r = 0.101960786f;
        this.secondaryMotion.colorM.g = 0.043137256f;
        this.secondaryMotion.colorM.b = 0.0f;

        this.secondaryMotion.colorO.a = 0.992156863f;
        this.secondaryMotion.colorO.r = 0.133333340f;
        this.secondaryMotion.colorO.g = 0.039215688f;
        this.secondaryMotion.colorO.b = 0.0f;

        // colorN and colorF repeat the primaryMotion values (a 1.0, r, g and b 0.0) inside
        // secondaryMotion.
        this.secondaryMotion.colorN.a = 1.0f;
        this.secondaryMotion.colorN.r = 0.0f;
        this.secondaryMotion.colorN.g = 0.0f;
        this.secondaryMotion.colorN.b = 0.0f;

        //----------bubble style defaults-----------//

        this.tertiaryMotion.colorA.a = 1.0f;
        // colorA, colorB and colorO are the tertiaryMotion colors with r, g and b all at 0.0. The
        // other twelve have nonzero r. Only colorL and colorM also have nonzero b, and both have g
        // of 0.0.
        this.tertiaryMotion.colorA.r = 0.0f;
        this.tertiaryMotion.colorA.g = 0.0f;
        this.tertiaryMotion.colorA.b = 0.0f;

        this.tertiaryMotion.colorC.a = 1.0f;
        this.tertiaryMotion.colorC.r = 0.09803922f;
        this.tertiaryMotion.colorC.g = 0.015686275f;
        this.tertiaryMotion.colorC.b = 0.0f;

        this.tertiaryMotion.colorD.a = 1.0f;
        this.tertiaryMotion.colorD.r = 0.133333340f;
        this.tertiaryMotion.colorD.g = 0.019607844f;
        this.tertiaryMotion.colorD.b = 0.0f;

        this.tertiaryMotion.colorE.a = 1.0f;
        this.tertiaryMotion.colorE.r = 0.20784314f;
        this.tertiaryMotion.colorE.g = 0.03529412f;
        this.tertiaryMotion.colorE.b = 0.0f;

        this.tertiaryMotion.colorF.a = 1.0f;
        this.tertiaryMotion.colorF.r = 0.17647060f;
        this.tertiaryMotion.colorF.g = 0.02745098f;
        this.tertiaryMotion.colorF.b = 0.0f;

        this.tertiaryMotion.colorB.a = 1.0f;
        this.tertiaryMotion.colorB.r = 0.0f;
        this.tertiaryMotion.colorB.g = 0.0f;
        this.tertiaryMotion.colorB.b = 0.0f;

        this.tertiaryMotion.colorG.a = 1.0f;
        this.tertiaryMotion.colorG.r = 0.1254902f;
        this.tertiaryMotion.colorG.g = 0.019607844f;
        this.tertiaryMotion.colorG.b = 0.0f;

        this.tertiaryMotion.colorI.a = 1.0f;
        this.tertiaryMotion.colorI.r = 0.247058824f;
        this.tertiaryMotion.colorI.g = 0.090196084f;
        this.tertiaryMotion.colorI.b = 0.0f;

        this.tertiaryMotion.colorJ.a = 1.0f;
        // colorJ and colorK share r 0.294117659, the largest r in tertiaryMotion, and differ only
        // in g (0.062745102 against 0.078431375).
        this.tertiaryMotion.colorJ.r = 0.294117659f;
        this.tertiaryMotion.colorJ.g = 0.062745102f;
        this.tertiaryMotion.colorJ.b = 0.0f;

        this.tertiaryMotion.colorK.a = 1.0f;
        this.tertiaryMotion.colorK.r = 0.294117659f;
        this.tertiaryMotion.colorK.g = 0.078431375f;
        this.tertiaryMotion.colorK.b = 0.0f;

        this.tertiaryMotion.colorL.a = 1.0f;
        this.tertiaryMotion.colorL.r = 0.227450982f;
        this.tertiaryMotion.colorL.g = 0.0f;
        this.tertiaryMotion.colorL.b = 0.066666670f;

        this.tertiaryMotion.colorH.a = 1.0f;
        this.tertiaryMotion.colorH.r = 0.16470589f;
        this.tertiaryMotion.colorH.g = 0.086274512f;
        this.tertiaryMotion.colorH.b = 0.0f;

        this.tertiaryMotion.colorM.a = 1.0f;
        this.tertiaryMotion.colorM.r = 0.250980407f;
        this.tertiaryMotion.colorM.g = 0.0f;
        this.tertiaryMotion.colorM.b = 0.050980393f;

        this.tertiaryMotion.colorO.a = 1.0f;
        this.tertiaryMotion.colorO.r = 0.0f;
        this.tertiaryMotion.colorO.g = 0.0f;
        this.tertiaryMotion.colorO.b = 0.0f;

        // colorN is written last, but no assignment here reads another field, so moving any block
        // earlier or later leaves the finished object unchanged.
        this.tertiaryMotion.colorN.a = 1.0f;
        this.tertiaryMotion.colorN.r = 0.145098045f;
        this.tertiaryMotion.colorN.g = 0.047058824f;
        this.tertiaryMotion.colorN.b = 0.0f;

    }

}
