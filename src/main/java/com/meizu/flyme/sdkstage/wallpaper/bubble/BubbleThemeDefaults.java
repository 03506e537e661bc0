/*
 * Stores fixed float values into fifteen inherited settings groups, with no reads, no arithmetic
 * and no return value. Each statement writes a literal into a field of an object reached through
 * an inherited field, so every final value is simply the last literal stored there. Java runs the
 * superclass constructor before any of these stores, so the nested color and position objects have
 * to exist by the time it returns. Blocks that end up with equal values get them from separate,
 * repeated stores, not from a copy of another block.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

/**
 * Preset that fills the groups held by BubbleSettingsHolder for this instance. Every color and
 * position target written below is dereferenced, not assigned, so those objects must already exist before this constructor runs. If one is null, construction stops with
 * a NullPointerException partway through, and only the fields before it are updated.
 */
public class BubbleThemeDefaults extends BubbleSettingsHolder {
  /**
   * The implicit super() call runs before any store below, so whatever value BubbleSettingsHolder
   * puts into these fields is overwritten here. No statement reads a field, so reordering the
   * stores cannot change the final values. Order matters only if a nested object is null and
   * construction stops partway, because it decides which fields were already written.
   */
  public BubbleThemeDefaults() {

    // Both primaryState colors are opaque black: alpha 1 and every channel 0.
    this.primaryState.endColor.a = 1.0F;
    this.primaryState.endColor.r = 0.0f;
    this.primaryState.endColor.g = 0.0f;
    this.primaryState.endColor.b = 0.0f;
    // In the three State groups, startColor is written after endColor. In the nine settings blocks
    // further down, startColor is instead written near the end of each block, after all the
    // positions, times and scales.
    this.primaryState.startColor.a = 1.0f;
    this.primaryState.startColor.r = 0.0f;
    this.primaryState.startColor.g = 0.0f;
    this.primaryState.startColor.b = 0.0f;
    // secondaryState's two colors differ only in r and g. startColor has 0.44313726 and 0.6392157
    // against endColor's 0.40392157 and 0.52156866, so both are larger in startColor, while b is 0
    // and a is 1 in both.
    this.secondaryState.endColor.a = 1.0F;
    this.secondaryState.endColor.r =
        0.40392157f;
    this.secondaryState.endColor.g =
        0.52156866f;

    this.secondaryState.endColor.b = 0.0f;

    this.secondaryState.startColor.a = 1.0F;
    this.secondaryState.startColor.r =
        0.44313726f;
    this.secondaryState.startColor.g =
        0.6392157f;

    this.secondaryState.startColor.b = 0.0f;
    // tertiaryState gets the same two colors, channel for channel, as secondaryState
    // just above. The two sets are written separately, so changing one does not change the other.
    this.tertiaryState.endColor.a = 1.0F;
    this.tertiaryState.endColor.r =
        0.40392157f;
    this.tertiaryState.endColor.g =
        0.52156866f;

    this.tertiaryState.endColor.b = 0.0f;

    this.tertiaryState.startColor.a = 1.0F;
    this.tertiaryState.startColor.r =
        0.44313726f;
    this.tertiaryState.startColor.g =
        0.6392157f;

    this.tertiaryState.startColor.b = 0.0f;
    // All fifteen primaryMotion colors are set to opaque black. The fields are not written in
    // letter order: colorB comes after colorF, and colorH after colorL. Check that a new entry does
    // not repeat or skip a field.
    this.primaryMotion.colorA.a = 1.0f;
    // Every color in this constructor is written in the order a, r, g, b. For each primaryMotion
    // entry, that means a is set to 1 before the other three are set to 0.
    this.primaryMotion.colorA.r =
        0.0f;
    this.primaryMotion.colorA.g =
        0.0f;

    this.primaryMotion.colorA.b = 0.0f;
    this.primaryMotion.colorC.a = 1.0f;
    this.primaryMotion.colorC.r =
        0.0f;
    this.primaryMotion.colorC.g =
        0.0f;

    this.primaryMotion.colorC.b = 0.0f;
    this.primaryMotion.colorD.a = 1.0f;
    this.primaryMotion.colorD.r =
        0.0f;
    this.primaryMotion.colorD.g =
        0.0f;

    this.primaryMotion.colorD.b = 0.0f;
    this.primaryMotion.colorE.a = 1.0f;
    this.primaryMotion.colorE.r =
        0.0f;
    this.primaryMotion.colorE.g =
        0.0f;

    this.primaryMotion.colorE.b = 0.0f;
    this.primaryMotion.colorF.a = 1.0f;
    this.primaryMotion.colorF.r =
        0.0f;
    this.primaryMotion.colorF.g =
        0.0f;

    this.primaryMotion.colorF.b = 0.0f;
    this.primaryMotion.colorB.a = 1.0f;
    this.primaryMotion.colorB.r =
        0.0f;
    this.primaryMotion.colorB.g =
        0.0f;

    this.primaryMotion.colorB.b = 0.0f;
    this.primaryMotion.colorG.a = 1.0f;
    this.primaryMotion.colorG.r =
        0.0f;
    this.primaryMotion.colorG.g =
        0.0f;

    this.primaryMotion.colorG.b = 0.0f;
    this.primaryMotion.colorI.a = 1.0f;
    this.primaryMotion.colorI.r =
        0.0f;
    this.primaryMotion.colorI.g =
        0.0f;

    this.primaryMotion.colorI.b = 0.0f;
    this.primaryMotion.colorJ.a = 1.0f;
    this.primaryMotion.colorJ.r =
        0.0f;
    this.primaryMotion.colorJ.g =
        0.0f;

    this.primaryMotion.colorJ.b = 0.0f;
    this.primaryMotion.colorK.a = 1.0f;
    this.primaryMotion.colorK.r =
        0.0f;
    this.primaryMotion.colorK.g =
        0.0f;

    this.primaryMotion.colorK.b = 0.0f;
    this.primaryMotion.colorL.a = 1.0f;
    this.primaryMotion.colorL.r =
        0.0f;
    this.primaryMotion.colorL.g =
        0.0f;

    this.primaryMotion.colorL.b = 0.0f;
    this.primaryMotion.colorH.a = 1.0f;
    this.primaryMotion.colorH.r =
        0.0f;
    this.primaryMotion.colorH.g =
        0.0f;

    this.primaryMotion.colorH.b = 0.0f;
    this.primaryMotion.colorM.a = 1.0f;
    this.primaryMotion.colorM.r =
        0.0f;
    this.primaryMotion.colorM.g =
        0.0f;

    this.primaryMotion.colorM.b = 0.0f;
    // colorO is written before colorN here, and secondaryMotion and tertiaryMotion repeat that
    // O-then-N order. Match edits across the three Motion groups by letter rather than by position
    // in the list.
    this.primaryMotion.colorO.a = 1.0f;
    this.primaryMotion.colorO.r =
        0.0f;
    this.primaryMotion.colorO.g =
        0.0f;

    this.primaryMotion.colorO.b = 0.0f;
    this.primaryMotion.colorN.a = 1.0f;
    this.primaryMotion.colorN.r =
        0.0f;
    this.primaryMotion.colorN.g =
        0.0f;

    this.primaryMotion.colorN.b = 0.0f;
    // In secondaryMotion, first and fifteenth are white. Fifteenth has alpha 0.99215686, which
    // is 253/255, rather than 1. The other colors have blue at 0.
    this.secondaryMotion.colorA.a = 1.0f;
    this.secondaryMotion.colorA.r =
        1.0f;
    this.secondaryMotion.colorA.g =
        1.0f;

    this.secondaryMotion.colorA.b = 1.0f;
    // In every secondaryMotion color except colorA and colorO, g is greater than r. For colorC
    // that is 0.50980395 against 0.3254902. The closest pair is colorD, with 0.38431373 against
    // 0.35686275.
    this.secondaryMotion.colorC.a = 1.0f;
    this.secondaryMotion.colorC.r =
        0.3254902f;
    this.secondaryMotion.colorC.g =
        0.50980395f;

    this.secondaryMotion.colorC.b = 0.0f;
    this.secondaryMotion.colorD.a = 1.0f;
    this.secondaryMotion.colorD.r =
        0.35686275f;
    this.secondaryMotion.colorD.g =
        0.38431373f;

    this.secondaryMotion.colorD.b = 0.0f;
    this.secondaryMotion.colorE.a = 1.0f;
    // colorE.r is 0.40392157, the same literal as secondaryState.endColor.r. colorE.g, 0.827451,
    // is the largest g in this group after colorI's 0.84313726 and the two entries with g at 1.0.
    this.secondaryMotion.colorE.r =
        0.40392157f;
    this.secondaryMotion.colorE.g =
        0.827451f;

    this.secondaryMotion.colorE.b = 0.0f;
    this.secondaryMotion.colorF.a = 1.0f;
    this.secondaryMotion.colorF.r =
        0.4862745f;
    this.secondaryMotion.colorF.g =
        0.5803922f;

    this.secondaryMotion.colorF.b = 0.0f;
    // colorB and colorO are the only secondaryMotion colors with a below 1: 0.9843137 here and
    // 0.99215686 for colorO. colorB also has the smallest r and g in the group, 0.1254902 and
    // 0.27450982.
    this.secondaryMotion.colorB.a = 0.9843137f;
    this.secondaryMotion.colorB.r =
        0.1254902f;
    this.secondaryMotion.colorB.g =
        0.27450982f;

    this.secondaryMotion.colorB.b = 0.0f;
    this.secondaryMotion.colorG.a = 1.0f;
    this.secondaryMotion.colorG.r =
        0.3019608f;
    this.secondaryMotion.colorG.g =
        0.45882353f;

    this.secondaryMotion.colorG.b = 0.0f;
    this.secondaryMotion.colorI.a = 1.0f;
    this.secondaryMotion.colorI.r =
        0.53333336f;
    this.secondaryMotion.colorI.g =
        0.84313726f;

    this.secondaryMotion.colorI.b = 0.0f;
    this.secondaryMotion.colorJ.a = 1.0f;
    this.secondaryMotion.colorJ.r =
        0.4392157f;
    this.secondaryMotion.colorJ.g =
        0.53333336f;

    this.secondaryMotion.colorJ.b = 0.0f;
    this.secondaryMotion.colorK.a = 1.0f;
    // colorK.r repeats colorD.r, 0.35686275. Further down, colorL.g and colorM.g both repeat
    // 0.52156866, the g of secondaryState.endColor. Each equal literal is typed again, so changing
    // one leaves the others as they are.
    this.secondaryMotion.colorK.r =
        0.35686275f;
    this.secondaryMotion.colorK.g =
        0.7019608f;

    this.secondaryMotion.colorK.b = 0.0f;
    this.secondaryMotion.colorL.a = 1.0f;
    this.secondaryMotion.colorL.r =
        0.3882353f;
    this.secondaryMotion.colorL.g =
        0.52156866f;

    this.secondaryMotion.colorL.b = 0.0f;
    this.secondaryMotion.colorH.a = 1.0f;
    this.secondaryMotion.colorH.r =
        0.23137255f;
    this.secondaryMotion.colorH.g =
        0.3254902f;

    this.secondaryMotion.colorH.b = 0.0f;
    this.secondaryMotion.colorM.a = 1.0f;
    this.secondaryMotion.colorM.r =
        0.33333334f;
    this.secondaryMotion.colorM.g =
        0.52156866f;

    this.secondaryMotion.colorM.b = 0.0f;
    this.secondaryMotion.colorO.a = 0.99215686f;
    this.secondaryMotion.colorO.r =
        1.0f;
    this.secondaryMotion.colorO.g =
        1.0f;

    this.secondaryMotion.colorO.b = 1.0f;
    this.secondaryMotion.colorN.a = 1.0f;
    this.secondaryMotion.colorN.r =
        0.37254903f;
    this.secondaryMotion.colorN.g =
        0.5529412f;

    this.secondaryMotion.colorN.b = 0.0f;
    // tertiaryMotion follows the same field order as secondaryMotion but uses its own values.
    // First is white, and fifteenth is the only entry with red at 1 and a nonzero blue.
    this.tertiaryMotion.colorA.a = 1.0f;
    this.tertiaryMotion.colorA.r =
        1.0f;
    this.tertiaryMotion.colorA.g =
        1.0f;

    this.tertiaryMotion.colorA.b = 1.0f;
    // Apart from colorA and colorO, every tertiaryMotion color has r below g, as in
    // secondaryMotion. colorC has r 0.20784314 and g 0.4745098, and colorB is the widest gap, with
    // 0.050980393 against 0.31764707.
    this.tertiaryMotion.colorC.a = 1.0f;
    this.tertiaryMotion.colorC.r =
        0.20784314f;
    this.tertiaryMotion.colorC.g =
        0.4745098f;

    this.tertiaryMotion.colorC.b = 0.0f;
    this.tertiaryMotion.colorD.a = 1.0f;
    this.tertiaryMotion.colorD.r =
        0.33333334f;
    this.tertiaryMotion.colorD.g =
        0.57254905f;

    this.tertiaryMotion.colorD.b = 0.0f;
    this.tertiaryMotion.colorE.a = 1.0f;
    this.tertiaryMotion.colorE.r =
        0.4745098f;
    this.tertiaryMotion.colorE.g =
        0.65882355f;

    this.tertiaryMotion.colorE.b = 0.0f;
    this.tertiaryMotion.colorF.a = 1.0f;
    this.tertiaryMotion.colorF.r =
        0.5254902f;
    this.tertiaryMotion.colorF.g =
        0.6745098f;

    // Sixth is the only tertiaryMotion color with a nonzero blue: 0.043137256, which is 11/255.
    this.tertiaryMotion.colorF.b = 0.043137256f;
    // colorB and colorH are the only tertiaryMotion colors with a below 1, at 0.99215686 and
    // 0.99607843. The 0.99215686 is the same literal as secondaryMotion.colorO.a. colorB's r,
    // 0.050980393, is the smallest r in the group.
    this.tertiaryMotion.colorB.a = 0.99215686f;
    this.tertiaryMotion.colorB.r =
        0.050980393f;
    this.tertiaryMotion.colorB.g =
        0.31764707f;

    this.tertiaryMotion.colorB.b = 0.0f;
    this.tertiaryMotion.colorG.a = 1.0f;
    this.tertiaryMotion.colorG.r =
        0.2f;
    this.tertiaryMotion.colorG.g =
        0.43529412f;

    this.tertiaryMotion.colorG.b = 0.0f;
    this.tertiaryMotion.colorI.a = 1.0f;
    this.tertiaryMotion.colorI.r =
        0.25490198f;
    this.tertiaryMotion.colorI.g =
        0.44313726f;

    this.tertiaryMotion.colorI.b = 0.0f;
    // colorJ.r, 0.4392157, matches secondaryMotion.colorJ.r, and colorJ.g, 0.6745098, matches
    // tertiaryMotion.colorF.g. A search for either literal therefore finds more than one field.
    this.tertiaryMotion.colorJ.a = 1.0f;
    this.tertiaryMotion.colorJ.r =
        0.4392157f;
    this.tertiaryMotion.colorJ.g =
        0.6745098f;

    this.tertiaryMotion.colorJ.b = 0.0f;
    this.tertiaryMotion.colorK.a = 1.0f;
    this.tertiaryMotion.colorK.r =
        0.21568628f;
    this.tertiaryMotion.colorK.g =
        0.47058824f;

    this.tertiaryMotion.colorK.b = 0.0f;
    this.tertiaryMotion.colorL.a = 1.0f;
    this.tertiaryMotion.colorL.r =
        0.31764707f;
    this.tertiaryMotion.colorL.g =
        0.47843137f;

    this.tertiaryMotion.colorL.b = 0.0f;
    this.tertiaryMotion.colorH.a = 0.99607843f;
    this.tertiaryMotion.colorH.r =
        0.22352941f;
    this.tertiaryMotion.colorH.g =
        0.42745098f;

    this.tertiaryMotion.colorH.b = 0.0f;
    this.tertiaryMotion.colorM.a = 1.0f;
    this.tertiaryMotion.colorM.r =
        0.16862746f;
    this.tertiaryMotion.colorM.g =
        0.38431373f;

    this.tertiaryMotion.colorM.b = 0.0f;
    // colorO here differs from the same letter in secondaryMotion. r is 1.0, but g is 0.5294118
    // and b is 0.20784314, and that b is the same literal as tertiaryMotion.colorC.r above.
    this.tertiaryMotion.colorO.a = 1.0f;
    this.tertiaryMotion.colorO.r =
        1.0f;
    this.tertiaryMotion.colorO.g =
        0.5294118f;

    this.tertiaryMotion.colorO.b = 0.20784314f;
    this.tertiaryMotion.colorN.a = 1.0f;
    this.tertiaryMotion.colorN.r =
        0.2901961f;
    this.tertiaryMotion.colorN.g =
        0.61960787f;

    this.tertiaryMotion.colorN.b = 0.0f;
    // Each of the nine settings blocks from here on stores its fields in one fixed order. First
    // come startScale, maxSpeed and lastSize, then five colors from endColor to lastColor, five
    // positions, five times from lifeTime to lastTime, and five scales from endScale to lastScale.
    // Last come startColor, startPosition and delay. The fixed order is what lets the matching
    // blocks below be checked against each other line by line.
    this.bubbleSettings.startScale = 1.0F;
    // maxSpeed 10 and lastSize 5 are the largest values either field gets in any block. The other
    // eight blocks use values from 0 to 3 for both.
    this.bubbleSettings.maxSpeed = 10.0F;
    this.bubbleSettings.lastSize = 5.0F;
    // The bubbleSettings spot colors use alpha below 1, such as 0.8352941 (213/255) and
    // 0.7647059 (195/255).
    this.bubbleSettings.endColor.a = 0.8352941F;
    this.bubbleSettings.endColor.r =
        0.44313726f;
    this.bubbleSettings.endColor.g =
        0.89411765f;

    this.bubbleSettings.endColor.b = 1.0F;
    this.bubbleSettings.midColor.a = 0.7647059F;
    this.bubbleSettings.midColor.r =
        0.50980395f;
    this.bubbleSettings.midColor.g =
        0.68235296f;

    this.bubbleSettings.midColor.b = 0.0F;
    this.bubbleSettings.tailColor.a = 1.0F;
    this.bubbleSettings.tailColor.r =
        0.18039216f;
    this.bubbleSettings.tailColor.g =
        0.8901961f;

    this.bubbleSettings.tailColor.b = 1.0F;
    // fadeColor, lastColor and startColor hold four zeros each in this block, and fadePosition and
    // lastPosition are written as (0, 0, 0) below. As a result, bubbleSettings has nonzero colors
    // and positions only in its end, mid and tail entries, plus a nonzero startPosition.
    this.bubbleSettings.fadeColor.a = 0.0F;
    this.bubbleSettings.fadeColor.r =
        0.0F;
    this.bubbleSettings.fadeColor.g =
        0.0F;

    this.bubbleSettings.fadeColor.b = 0.0F;
    this.bubbleSettings.lastColor.a = 0.0F;
    this.bubbleSettings.lastColor.r =
        0.0F;
    this.bubbleSettings.lastColor.g =
        0.0F;

    this.bubbleSettings.lastColor.b = 0.0F;
    // The three nonzero positions here mix signs. x runs from -524 to 1070, y from 673 to 1175,
    // and every z is negative, from -747 to -598.
    this.bubbleSettings.endPosition.x = 456.0F;
    this.bubbleSettings.endPosition.y = 1001.0F;
    this.bubbleSettings.endPosition.z = -660.0F;
    this.bubbleSettings.midPosition.x = -524.0F;
    this.bubbleSettings.midPosition.y = 1175.0F;
    this.bubbleSettings.midPosition.z = -598.0F;
    this.bubbleSettings.tailPosition.x = 1070.0F;
    this.bubbleSettings.tailPosition.y = 673.0F;
    this.bubbleSettings.tailPosition.z = -747.0F;
    this.bubbleSettings.fadePosition.x = 0.0F;
    this.bubbleSettings.fadePosition.y = 0.0F;
    this.bubbleSettings.fadePosition.z = 0.0F;
    this.bubbleSettings.lastPosition.x = 0.0F;
    this.bubbleSettings.lastPosition.y = 0.0F;
    this.bubbleSettings.lastPosition.z = 0.0F;
    // bubbleSettings is the only block with lifeTime 0; the other eight use values from 1334 to
    // 3964. fadeTime and lastTime are still 1000 here, even though the matching colors and
    // positions are all zero.
    this.bubbleSettings.lifeTime = 0.0F;
    this.bubbleSettings.midTime = 1585.0F;
    this.bubbleSettings.tailTime = 1484.0F;
    this.bubbleSettings.fadeTime = 1000.0F;
    this.bubbleSettings.lastTime = 1000.0F;
    // All five scales from endScale to lastScale are 1 in this block, as they are in
    // rippleSettings, shadowSettings, highlightSettings, outerSettings and trailSettings. Only
    // glowSettings, innerSettings and coreSettings set some of them to 0.
    this.bubbleSettings.endScale = 1.0F;
    this.bubbleSettings.midScale = 1.0F;
    this.bubbleSettings.tailScale = 1.0F;
    this.bubbleSettings.fadeScale = 1.0F;
    this.bubbleSettings.lastScale = 1.0F;
    this.bubbleSettings.startColor.a = 0.0F;
    this.bubbleSettings.startColor.r =
        0.0F;
    this.bubbleSettings.startColor.g =
        0.0F;

    this.bubbleSettings.startColor.b = 0.0F;
    // bubbleSettings and glowSettings share the center (250, 1767, 0) but have different
    // radii: 685 and 1035.
    this.bubbleSettings.startPosition.x = 250.0F;
    this.bubbleSettings.startPosition.y = 1767.0F;
    this.bubbleSettings.startPosition.z = 0.0F;
    this.bubbleSettings.delay = 685.0F;
    // In glowSettings, the fifth spot color has alpha 0 while its weight is 1. The fourth spot
    // has nonzero alpha while its weight is 0.
    this.glowSettings.startScale = 1.0F;
    this.glowSettings.maxSpeed = 2.0F;
    this.glowSettings.lastSize = 2.0F;
    this.glowSettings.endColor.a = 0.76862746F;
    this.glowSettings.endColor.r =
        0.5411765f;
    this.glowSettings.endColor.g =
        0.8509804f;

    this.glowSettings.endColor.b = 1.0F;
    // midColor, tailColor and fadeColor all have g at 1.0 in this block. Their a values fall from
    // 0.6392157 to 0.57254905 to 0.5686275 in write order, and endColor's a, 0.76862746, is the
    // largest a in the block.
    this.glowSettings.midColor.a = 0.6392157F;
    this.glowSettings.midColor.r =
        0.44705883f;
    this.glowSettings.midColor.g =
        1.0f;

    this.glowSettings.midColor.b = 0.2509804F;
    this.glowSettings.tailColor.a = 0.57254905F;
    this.glowSettings.tailColor.r =
        0.5411765f;
    this.glowSettings.tailColor.g =
        1.0f;

    this.glowSettings.tailColor.b = 0.7647059F;
    this.glowSettings.fadeColor.a = 0.5686275F;
    this.glowSettings.fadeColor.r =
        0.56078434f;
    this.glowSettings.fadeColor.g =
        1.0f;

    this.glowSettings.fadeColor.b = 0.9098039F;
    // lastColor has a 0 but keeps r 1.0, g 0.6901961 and b 0.29803923, so a check of r, g and b
    // alone would not find it zero.
    this.glowSettings.lastColor.a = 0.0F;
    this.glowSettings.lastColor.r =
        1.0f;
    this.glowSettings.lastColor.g =
        0.6901961f;

    this.glowSettings.lastColor.b = 0.29803923F;
    this.glowSettings.endPosition.x = 1708.0F;
    this.glowSettings.endPosition.y = 580.0F;
    this.glowSettings.endPosition.z = -561.0F;
    // Besides startPosition, midPosition is the only glowSettings position with z above 0, at 115.
    // The other four z values run from -964 to -315.
    this.glowSettings.midPosition.x = -313.0F;
    this.glowSettings.midPosition.y = -3.0F;
    this.glowSettings.midPosition.z = 115.0F;
    this.glowSettings.tailPosition.x = 859.0F;
    this.glowSettings.tailPosition.y = 1287.0F;
    this.glowSettings.tailPosition.z = -704.0F;
    this.glowSettings.fadePosition.x = 1597.0F;
    this.glowSettings.fadePosition.y = 1559.0F;
    this.glowSettings.fadePosition.z = -964.0F;
    this.glowSettings.lastPosition.x = -735.0F;
    this.glowSettings.lastPosition.y = 1398.0F;
    this.glowSettings.lastPosition.z = -315.0F;
    // The five times here are not in rising order: 1894, 1549, 2748, 946 and 1269. No block in
    // this constructor stores its times sorted, and nothing here requires them to be.
    this.glowSettings.lifeTime = 1894.0F;
    this.glowSettings.midTime = 1549.0F;
    this.glowSettings.tailTime = 2748.0F;
    // fadeTime 946 stays nonzero even though fadeScale below is 0. innerSettings and coreSettings
    // differ here, because there fadeTime and fadeScale are both 0.
    this.glowSettings.fadeTime = 946.0F;
    this.glowSettings.lastTime = 1269.0F;
    this.glowSettings.endScale = 1.0F;
    this.glowSettings.midScale = 1.0F;
    this.glowSettings.tailScale = 1.0F;
    // This is the only zero weight in glowSettings.
    this.glowSettings.fadeScale = 0.0F;
    this.glowSettings.lastScale = 1.0F;
    // This startColor has a 0.44705883, the only startColor a in the file strictly between 0 and
    // 1.
    this.glowSettings.startColor.a = 0.44705883F;
    this.glowSettings.startColor.r =
        0.4392157f;
    this.glowSettings.startColor.g =
        0.49411765f;

    this.glowSettings.startColor.b = 0.0F;
    this.glowSettings.startPosition.x = 250.0F;
    this.glowSettings.startPosition.y = 1767.0F;
    this.glowSettings.startPosition.z = 0.0F;
    this.glowSettings.delay = 1035.0F;
    // In rippleSettings, the fourth and fifth spot colors have alpha 0 but keep nonzero channels,
    // radii and weights.
    this.rippleSettings.startScale = 1.0F;
    this.rippleSettings.maxSpeed = 2.0F;
    this.rippleSettings.lastSize = 3.0F;
    this.rippleSettings.endColor.a = 0.65882355F;
    this.rippleSettings.endColor.r =
        0.6901961f;
    this.rippleSettings.endColor.g =
        0.9607843f;

    this.rippleSettings.endColor.b = 1.0F;
    // midColor has the largest a in this block, 0.9098039, and b 0. endColor and tailColor instead
    // have b at 1.0 and 0.9882353.
    this.rippleSettings.midColor.a = 0.9098039F;
    this.rippleSettings.midColor.r =
        0.38039216f;
    this.rippleSettings.midColor.g =
        0.7058824f;

    this.rippleSettings.midColor.b = 0.0F;
    this.rippleSettings.tailColor.a = 0.627451F;
    this.rippleSettings.tailColor.r =
        0.73333335f;
    this.rippleSettings.tailColor.g =
        1.0f;

    this.rippleSettings.tailColor.b = 0.9882353F;
    this.rippleSettings.fadeColor.a = 0.0F;
    this.rippleSettings.fadeColor.r =
        1.0f;
    this.rippleSettings.fadeColor.g =
        0.7019608f;

    this.rippleSettings.fadeColor.b = 0.29411766F;
    this.rippleSettings.lastColor.a = 0.0F;
    this.rippleSettings.lastColor.r =
        1.0f;
    this.rippleSettings.lastColor.g =
        0.7019608f;

    this.rippleSettings.lastColor.b = 0.3372549F;
    // Positions in this block span the widest range in the file. lastPosition.x, 2160, is the
    // largest coordinate written anywhere, and fadePosition.x, -1355, is the smallest.
    this.rippleSettings.endPosition.x = 1653.0F;
    this.rippleSettings.endPosition.y = -208.0F;
    this.rippleSettings.endPosition.z = -146.0F;
    this.rippleSettings.midPosition.x = -146.0F;
    this.rippleSettings.midPosition.y = 654.0F;
    this.rippleSettings.midPosition.z = 567.0F;
    this.rippleSettings.tailPosition.x = 691.0F;
    this.rippleSettings.tailPosition.y = -102.0F;
    this.rippleSettings.tailPosition.z = -623.0F;
    this.rippleSettings.fadePosition.x = -1355.0F;
    this.rippleSettings.fadePosition.y = 121.0F;
    this.rippleSettings.fadePosition.z = -1045.0F;
    this.rippleSettings.lastPosition.x = 2160.0F;
    this.rippleSettings.lastPosition.y = 22.0F;
    this.rippleSettings.lastPosition.z = -1349.0F;
    // midTime 976 is the smallest midTime in any block; the others run from 1549 to 1721.
    this.rippleSettings.lifeTime = 2575.0F;
    this.rippleSettings.midTime = 976.0F;
    this.rippleSettings.tailTime = 1323.0F;
    this.rippleSettings.fadeTime = 853.0F;
    this.rippleSettings.lastTime = 1355.0F;
    this.rippleSettings.endScale = 1.0F;
    this.rippleSettings.midScale = 1.0F;
    this.rippleSettings.tailScale = 1.0F;
    this.rippleSettings.fadeScale = 1.0F;
    this.rippleSettings.lastScale = 1.0F;
    this.rippleSettings.startColor.a = 0.0F;
    this.rippleSettings.startColor.r =
        0.74509805f;
    this.rippleSettings.startColor.g =
        1.0f;

    this.rippleSettings.startColor.b = 0.44705883F;
    // startPosition moves to (488, 1797, 0), away from the (250, 1767, 0) that bubbleSettings and
    // glowSettings share.
    this.rippleSettings.startPosition.x = 488.0F;
    this.rippleSettings.startPosition.y = 1797.0F;
    this.rippleSettings.startPosition.z = 0.0F;
    this.rippleSettings.delay = 857.0F;
    // shadowSettings, highlightSettings and outerSettings are written with the same spot
    // colors, positions, radii, weights, base color and center. They differ only in enabled, which
    // is 0, 0 and 1, and in radius, which is 423, 423 and 504. Each block is written on its own,
    // so a change to one must be repeated in the others to keep them matching.
    this.shadowSettings.startScale = 0.0F;
    this.shadowSettings.maxSpeed = 2.0F;
    this.shadowSettings.lastSize = 2.0F;
    // endColor, midColor and tailColor have a from 0.5176471 to 0.6. fadeColor, lastColor and
    // startColor have a 0 with r 1.0. rippleSettings and trailSettings have the same a 0, r 1.0
    // pattern in their fade and last colors.
    this.shadowSettings.endColor.a = 0.6F;
    this.shadowSettings.endColor.r =
        0.52156866f;
    this.shadowSettings.endColor.g =
        0.9019608f;

    this.shadowSettings.endColor.b = 1.0F;
    this.shadowSettings.midColor.a = 0.5176471F;
    this.shadowSettings.midColor.r =
        0.5686275f;
    this.shadowSettings.midColor.g =
        0.84705883f;

    this.shadowSettings.midColor.b = 0.0F;
    this.shadowSettings.tailColor.a = 0.58431375F;
    this.shadowSettings.tailColor.r =
        0.3137255f;
    this.shadowSettings.tailColor.g =
        0.8392157f;

    this.shadowSettings.tailColor.b = 0.0F;
    this.shadowSettings.fadeColor.a = 0.0F;
    this.shadowSettings.fadeColor.r =
        1.0f;
    this.shadowSettings.fadeColor.g =
        0.7411765f;

    this.shadowSettings.fadeColor.b = 0.34509805F;
    this.shadowSettings.lastColor.a = 0.0F;
    this.shadowSettings.lastColor.r =
        1.0f;
    this.shadowSettings.lastColor.g =
        0.8509804f;

    this.shadowSettings.lastColor.b = 0.32941177F;
    // endPosition and tailPosition share x 1070, which is also bubbleSettings' tailPosition.x.
    // fadePosition is (1231, -1231, 78), with x and y of equal size and opposite sign.
    this.shadowSettings.endPosition.x = 1070.0F;
    this.shadowSettings.endPosition.y = 1126.0F;
    this.shadowSettings.endPosition.z = -71.0F;
    this.shadowSettings.midPosition.x = -1038.0F;
    this.shadowSettings.midPosition.y = 332.0F;
    this.shadowSettings.midPosition.z = 425.0F;
    this.shadowSettings.tailPosition.x = 1070.0F;
    this.shadowSettings.tailPosition.y = -636.0F;
    this.shadowSettings.tailPosition.z = -146.0F;
    this.shadowSettings.fadePosition.x = 1231.0F;
    this.shadowSettings.fadePosition.y = -1231.0F;
    this.shadowSettings.fadePosition.z = 78.0F;
    this.shadowSettings.lastPosition.x = 257.0F;
    this.shadowSettings.lastPosition.y = -431.0F;
    this.shadowSettings.lastPosition.z = -133.0F;
    this.shadowSettings.lifeTime = 1334.0F;
    this.shadowSettings.midTime = 1721.0F;
    this.shadowSettings.tailTime = 1054.0F;
    this.shadowSettings.fadeTime = 982.0F;
    this.shadowSettings.lastTime = 975.0F;
    this.shadowSettings.endScale = 1.0F;
    this.shadowSettings.midScale = 1.0F;
    this.shadowSettings.tailScale = 1.0F;
    this.shadowSettings.fadeScale = 1.0F;
    this.shadowSettings.lastScale = 1.0F;
    this.shadowSettings.startColor.a = 0.0F;
    this.shadowSettings.startColor.r =
        1.0f;
    this.shadowSettings.startColor.g =
        0.8666667f;

    this.shadowSettings.startColor.b = 0.21960784F;
    this.shadowSettings.startPosition.x = 345.0F;
    this.shadowSettings.startPosition.y = 156.0F;
    this.shadowSettings.startPosition.z = 0.0F;
    this.shadowSettings.delay = 423.0F;
    // This block repeats the shadowSettings values, including enabled at 0.
    this.highlightSettings.startScale = 0.0F;
    this.highlightSettings.maxSpeed = 2.0F;
    this.highlightSettings.lastSize = 2.0F;
    this.highlightSettings.endColor.a = 0.6F;
    this.highlightSettings.endColor.r =
        0.52156866f;
    this.highlightSettings.endColor.g =
        0.9019608f;

    this.highlightSettings.endColor.b = 1.0F;
    this.highlightSettings.midColor.a = 0.5176471F;
    this.highlightSettings.midColor.r =
        0.5686275f;
    this.highlightSettings.midColor.g =
        0.84705883f;

    this.highlightSettings.midColor.b = 0.0F;
    this.highlightSettings.tailColor.a = 0.58431375F;
    this.highlightSettings.tailColor.r =
        0.3137255f;
    this.highlightSettings.tailColor.g =
        0.8392157f;

    this.highlightSettings.tailColor.b = 0.0F;
    this.highlightSettings.fadeColor.a = 0.0F;
    this.highlightSettings.fadeColor.r =
        1.0f;
    this.highlightSettings.fadeColor.g =
        0.7411765f;

    this.highlightSettings.fadeColor.b = 0.34509805F;
    this.highlightSettings.lastColor.a = 0.0F;
    this.highlightSettings.lastColor.r =
        1.0f;
    this.highlightSettings.lastColor.g =
        0.8509804f;

    this.highlightSettings.lastColor.b = 0.32941177F;
    // These positions and the times after them match shadowSettings entry for entry. Because each
    // block is a separate set of stores, a search for 1070 or 1721 finds a copy in shadowSettings,
    // highlightSettings and outerSettings, and each copy must be edited on its own.
    this.highlightSettings.endPosition.x = 1070.0F;
    this.highlightSettings.endPosition.y = 1126.0F;
    this.highlightSettings.endPosition.z = -71.0F;
    this.highlightSettings.midPosition.x = -1038.0F;
    this.highlightSettings.midPosition.y = 332.0F;
    this.highlightSettings.midPosition.z = 425.0F;
    this.highlightSettings.tailPosition.x = 1070.0F;
    this.highlightSettings.tailPosition.y = -636.0F;
    this.highlightSettings.tailPosition.z = -146.0F;
    this.highlightSettings.fadePosition.x = 1231.0F;
    this.highlightSettings.fadePosition.y = -1231.0F;
    this.highlightSettings.fadePosition.z = 78.0F;
    this.highlightSettings.lastPosition.x = 257.0F;
    this.highlightSettings.lastPosition.y = -431.0F;
    this.highlightSettings.lastPosition.z = -133.0F;
    this.highlightSettings.lifeTime = 1334.0F;
    this.highlightSettings.midTime = 1721.0F;
    this.highlightSettings.tailTime = 1054.0F;
    this.highlightSettings.fadeTime = 982.0F;
    this.highlightSettings.lastTime = 975.0F;
    this.highlightSettings.endScale = 1.0F;
    this.highlightSettings.midScale = 1.0F;
    this.highlightSettings.tailScale = 1.0F;
    this.highlightSettings.fadeScale = 1.0F;
    this.highlightSettings.lastScale = 1.0F;
    this.highlightSettings.startColor.a = 0.0F;
    this.highlightSettings.startColor.r =
        1.0f;
    this.highlightSettings.startColor.g =
        0.8666667f;

    this.highlightSettings.startColor.b = 0.21960784F;
    this.highlightSettings.startPosition.x = 345.0F;
    this.highlightSettings.startPosition.y = 156.0F;
    this.highlightSettings.startPosition.z = 0.0F;
    this.highlightSettings.delay = 423.0F;
    // This block repeats the shadowSettings values, except that enabled is 1 here.
    this.outerSettings.startScale = 1.0F;
    this.outerSettings.maxSpeed = 2.0F;
    this.outerSettings.lastSize = 2.0F;
    this.outerSettings.endColor.a = 0.6F;
    this.outerSettings.endColor.r =
        0.52156866f;
    this.outerSettings.endColor.g =
        0.9019608f;

    this.outerSettings.endColor.b = 1.0F;
    this.outerSettings.midColor.a = 0.5176471F;
    this.outerSettings.midColor.r =
        0.5686275f;
    this.outerSettings.midColor.g =
        0.84705883f;

    this.outerSettings.midColor.b = 0.0F;
    this.outerSettings.tailColor.a = 0.58431375F;
    this.outerSettings.tailColor.r =
        0.3137255f;
    this.outerSettings.tailColor.g =
        0.8392157f;

    this.outerSettings.tailColor.b = 0.0F;
    this.outerSettings.fadeColor.a = 0.0F;
    this.outerSettings.fadeColor.r =
        1.0f;
    this.outerSettings.fadeColor.g =
        0.7411765f;

    this.outerSettings.fadeColor.b = 0.34509805F;
    this.outerSettings.lastColor.a = 0.0F;
    this.outerSettings.lastColor.r =
        1.0f;
    this.outerSettings.lastColor.g =
        0.8509804f;

    this.outerSettings.lastColor.b = 0.32941177F;
    this.outerSettings.endPosition.x = 1070.0F;
    this.outerSettings.endPosition.y = 1126.0F;
    this.outerSettings.endPosition.z = -71.0F;
    this.outerSettings.midPosition.x = -1038.0F;
    this.outerSettings.midPosition.y = 332.0F;
    this.outerSettings.midPosition.z = 425.0F;
    this.outerSettings.tailPosition.x = 1070.0F;
    this.outerSettings.tailPosition.y = -636.0F;
    this.outerSettings.tailPosition.z = -146.0F;
    this.outerSettings.fadePosition.x = 1231.0F;
    this.outerSettings.fadePosition.y = -1231.0F;
    this.outerSettings.fadePosition.z = 78.0F;
    this.outerSettings.lastPosition.x = 257.0F;
    this.outerSettings.lastPosition.y = -431.0F;
    this.outerSettings.lastPosition.z = -133.0F;
    this.outerSettings.lifeTime = 1334.0F;
    this.outerSettings.midTime = 1721.0F;
    this.outerSettings.tailTime = 1054.0F;
    this.outerSettings.fadeTime = 982.0F;
    this.outerSettings.lastTime = 975.0F;
    this.outerSettings.endScale = 1.0F;
    this.outerSettings.midScale = 1.0F;
    this.outerSettings.tailScale = 1.0F;
    this.outerSettings.fadeScale = 1.0F;
    this.outerSettings.lastScale = 1.0F;
    this.outerSettings.startColor.a = 0.0F;
    this.outerSettings.startColor.r =
        1.0f;
    this.outerSettings.startColor.g =
        0.8666667f;

    this.outerSettings.startColor.b = 0.21960784F;
    this.outerSettings.startPosition.x = 345.0F;
    this.outerSettings.startPosition.y = 156.0F;
    this.outerSettings.startPosition.z = 0.0F;
    this.outerSettings.delay = 504.0F;
    // innerSettings and coreSettings get identical values except for center: (888, 54)
    // here and (816, 130) there. Both have primaryLevel and secondaryLevel at 0. enabled is 0 here
    // and 1 in coreSettings.
    this.innerSettings.startScale = 0.0F;
    // maxSpeed and lastSize are 0 only in innerSettings and coreSettings; every other block uses
    // at least 2 for each.
    this.innerSettings.maxSpeed = 0.0F;
    this.innerSettings.lastSize = 0.0F;
    this.innerSettings.endColor.a = 1.0F;
    this.innerSettings.endColor.r =
        0.4392157f;
    this.innerSettings.endColor.g =
        0.6627451f;

    this.innerSettings.endColor.b = 1.0F;
    this.innerSettings.midColor.a = 0.84313726F;
    this.innerSettings.midColor.r =
        0.6156863f;
    this.innerSettings.midColor.g =
        0.827451f;

    this.innerSettings.midColor.b = 0.0F;
    this.innerSettings.tailColor.a = 0.6F;
    this.innerSettings.tailColor.r =
        0.47843137f;
    this.innerSettings.tailColor.g =
        0.8980392f;

    this.innerSettings.tailColor.b = 1.0F;
    // fadeColor and lastColor keep a 0 here. fadeTime, lastTime, fadeScale and lastScale below are
    // also 0, while fadePosition and lastPosition still hold nonzero coordinates such as (1795,
    // 487, -192).
    this.innerSettings.fadeColor.a = 0.0F;
    this.innerSettings.fadeColor.r =
        0.3764706f;
    this.innerSettings.fadeColor.g =
        0.8745098f;

    this.innerSettings.fadeColor.b = 1.0F;
    this.innerSettings.lastColor.a = 0.0F;
    this.innerSettings.lastColor.r =
        1.0f;
    this.innerSettings.lastColor.g =
        0.73333335f;

    this.innerSettings.lastColor.b = 0.36862746F;
    this.innerSettings.endPosition.x = 1510.0F;
    this.innerSettings.endPosition.y = 667.0F;
    this.innerSettings.endPosition.z = -9.0F;
    this.innerSettings.midPosition.x = -133.0F;
    this.innerSettings.midPosition.y = 992.0F;
    this.innerSettings.midPosition.z = -264.0F;
    this.innerSettings.tailPosition.x = 1417.0F;
    this.innerSettings.tailPosition.y = 1491.0F;
    // tailPosition.z 1200 is the largest z written anywhere. Only one other z, trailSettings'
    // midPosition.z of 1088, is above 1000.
    this.innerSettings.tailPosition.z = 1200.0F;
    this.innerSettings.fadePosition.x = 1795.0F;
    this.innerSettings.fadePosition.y = 487.0F;
    this.innerSettings.fadePosition.z = -192.0F;
    this.innerSettings.lastPosition.x = 660.0F;
    this.innerSettings.lastPosition.y = -338.0F;
    this.innerSettings.lastPosition.z = -1132.0F;
    // lifeTime 3964, also stored in coreSettings, is the largest lifeTime in the file. The next
    // largest is rippleSettings' 2575.
    this.innerSettings.lifeTime = 3964.0F;
    this.innerSettings.midTime = 1649.0F;
    this.innerSettings.tailTime = 2066.0F;
    this.innerSettings.fadeTime = 0.0F;
    this.innerSettings.lastTime = 0.0F;
    this.innerSettings.endScale = 1.0F;
    this.innerSettings.midScale = 1.0F;
    this.innerSettings.tailScale = 1.0F;
    this.innerSettings.fadeScale = 0.0F;
    this.innerSettings.lastScale = 0.0F;
    // innerSettings and coreSettings are the only blocks whose startColor has a equal to 1. Every
    // other block uses 0, except glowSettings.
    this.innerSettings.startColor.a = 1.0F;
    this.innerSettings.startColor.r =
        0.41960785f;
    this.innerSettings.startColor.g =
        0.6313726f;

    this.innerSettings.startColor.b = 0.0F;
    this.innerSettings.startPosition.x = 888.0F;
    this.innerSettings.startPosition.y = 54.0F;
    this.innerSettings.startPosition.z = 0.0F;
    this.innerSettings.delay = 500.0F;
    // Every store from maxSpeed through startColor.b in this block repeats the innerSettings
    // literal. An edit to either block must be made in both for them to stay matched.
    this.coreSettings.startScale = 1.0F;
    this.coreSettings.maxSpeed = 0.0F;
    this.coreSettings.lastSize = 0.0F;
    this.coreSettings.endColor.a = 1.0F;
    this.coreSettings.endColor.r =
        0.4392157f;
    this.coreSettings.endColor.g =
        0.6627451f;

    this.coreSettings.endColor.b = 1.0F;
    this.coreSettings.midColor.a = 0.84313726F;
    this.coreSettings.midColor.r =
        0.6156863f;
    this.coreSettings.midColor.g =
        0.827451f;

    this.coreSettings.midColor.b = 0.0F;
    this.coreSettings.tailColor.a = 0.6F;
    this.coreSettings.tailColor.r =
        0.47843137f;
    this.coreSettings.tailColor.g =
        0.8980392f;

    this.coreSettings.tailColor.b = 1.0F;
    this.coreSettings.fadeColor.a = 0.0F;
    this.coreSettings.fadeColor.r =
        0.3764706f;
    this.coreSettings.fadeColor.g =
        0.8745098f;

    this.coreSettings.fadeColor.b = 1.0F;
    this.coreSettings.lastColor.a = 0.0F;
    this.coreSettings.lastColor.r =
        1.0f;
    this.coreSettings.lastColor.g =
        0.73333335f;

    this.coreSettings.lastColor.b = 0.36862746F;
    this.coreSettings.endPosition.x = 1510.0F;
    this.coreSettings.endPosition.y = 667.0F;
    this.coreSettings.endPosition.z = -9.0F;
    this.coreSettings.midPosition.x = -133.0F;
    this.coreSettings.midPosition.y = 992.0F;
    this.coreSettings.midPosition.z = -264.0F;
    this.coreSettings.tailPosition.x = 1417.0F;
    this.coreSettings.tailPosition.y = 1491.0F;
    this.coreSettings.tailPosition.z = 1200.0F;
    this.coreSettings.fadePosition.x = 1795.0F;
    this.coreSettings.fadePosition.y = 487.0F;
    this.coreSettings.fadePosition.z = -192.0F;
    this.coreSettings.lastPosition.x = 660.0F;
    this.coreSettings.lastPosition.y = -338.0F;
    this.coreSettings.lastPosition.z = -1132.0F;
    this.coreSettings.lifeTime = 3964.0F;
    this.coreSettings.midTime = 1649.0F;
    this.coreSettings.tailTime = 2066.0F;
    this.coreSettings.fadeTime = 0.0F;
    this.coreSettings.lastTime = 0.0F;
    this.coreSettings.endScale = 1.0F;
    this.coreSettings.midScale = 1.0F;
    this.coreSettings.tailScale = 1.0F;
    this.coreSettings.fadeScale = 0.0F;
    this.coreSettings.lastScale = 0.0F;
    this.coreSettings.startColor.a = 1.0F;
    this.coreSettings.startColor.r =
        0.41960785f;
    this.coreSettings.startColor.g =
        0.6313726f;

    this.coreSettings.startColor.b = 0.0F;
    // The center is the only part of this block that differs from innerSettings.
    this.coreSettings.startPosition.x = 816.0F;
    this.coreSettings.startPosition.y = 130.0F;
    this.coreSettings.startPosition.z = 0.0F;
    this.coreSettings.delay = 500.0F;
    // In trailSettings, the fourth and fifth spot colors have alpha 0 with weight 1. The base color
    // alpha is also 0.
    this.trailSettings.startScale = 1.0F;
    // maxSpeed 3 is the largest maxSpeed after bubbleSettings' 10, while lastSize 2 is the value
    // most blocks use.
    this.trailSettings.maxSpeed = 3.0F;
    this.trailSettings.lastSize = 2.0F;
    this.trailSettings.endColor.a = 0.48235294F;
    this.trailSettings.endColor.r =
        0.6901961f;
    this.trailSettings.endColor.g =
        0.9411765f;

    this.trailSettings.endColor.b = 1.0F;
    // midColor has the largest a in this block, 0.654902, and endColor's 0.48235294 is the
    // smallest nonzero a.
    this.trailSettings.midColor.a = 0.654902F;
    this.trailSettings.midColor.r =
        0.63529414f;
    this.trailSettings.midColor.g =
        1.0f;

    this.trailSettings.midColor.b = 0.05490196F;
    this.trailSettings.tailColor.a = 0.56078434F;
    this.trailSettings.tailColor.r =
        0.36078432f;
    this.trailSettings.tailColor.g =
        0.8352941f;

    this.trailSettings.tailColor.b = 0.0F;
    // fadeColor and lastColor both have a 0 and r 1.0. They differ only in g, 0.90588236 against
    // 0.8, and in b, 0.4392157 against 0.30980393.
    this.trailSettings.fadeColor.a = 0.0F;
    this.trailSettings.fadeColor.r =
        1.0f;
    this.trailSettings.fadeColor.g =
        0.90588236f;

    this.trailSettings.fadeColor.b = 0.4392157F;
    this.trailSettings.lastColor.a = 0.0F;
    this.trailSettings.lastColor.r =
        1.0f;
    this.trailSettings.lastColor.g =
        0.8F;

    this.trailSettings.lastColor.b = 0.30980393F;
    this.trailSettings.endPosition.x = 567.0F;
    this.trailSettings.endPosition.y = 382.0F;
    this.trailSettings.endPosition.z = -161.0F;
    this.trailSettings.midPosition.x = -195.0F;
    this.trailSettings.midPosition.y = 381.0F;
    // midPosition.z 1088 is one of only two z values above 1000 in the file. The other is the
    // tailPosition.z of 1200 in innerSettings and coreSettings.
    this.trailSettings.midPosition.z = 1088.0F;
    this.trailSettings.tailPosition.x = -338.0F;
    this.trailSettings.tailPosition.y = 1175.0F;
    this.trailSettings.tailPosition.z = -946.0F;
    this.trailSettings.fadePosition.x = 927.0F;
    this.trailSettings.fadePosition.y = -171.0F;
    this.trailSettings.fadePosition.z = -388.0F;
    this.trailSettings.lastPosition.x = -741.0F;
    this.trailSettings.lastPosition.y = 9.0F;
    this.trailSettings.lastPosition.z = -580.0F;
    // The five times here stay between 1190 and 1678, the narrowest range of any block.
    // glowSettings spans 946 to 2748, and innerSettings and bubbleSettings include 0.
    this.trailSettings.lifeTime = 1405.0F;
    this.trailSettings.midTime = 1678.0F;
    this.trailSettings.tailTime = 1649.0F;
    this.trailSettings.fadeTime = 1190.0F;
    this.trailSettings.lastTime = 1205.0F;
    this.trailSettings.endScale = 1.0F;
    this.trailSettings.midScale = 1.0F;
    this.trailSettings.tailScale = 1.0F;
    this.trailSettings.fadeScale = 1.0F;
    this.trailSettings.lastScale = 1.0F;
    this.trailSettings.startColor.a = 0.0F;
    this.trailSettings.startColor.r =
        1.0f;
    this.trailSettings.startColor.g =
        0.92156863f;

    this.trailSettings.startColor.b = 0.20784314F;
    // startPosition.z is 0 in all nine settings blocks. The other positions in each block mostly
    // carry nonzero z.
    this.trailSettings.startPosition.x = 875.0F;
    this.trailSettings.startPosition.y = 936.0F;
    this.trailSettings.startPosition.z = 0.0F;
    // delay 380 is the smallest delay in the file, below the 423 of shadowSettings and
    // highlightSettings. The largest is glowSettings' 1035.
    this.trailSettings.delay = 380.0F;
  }
}
