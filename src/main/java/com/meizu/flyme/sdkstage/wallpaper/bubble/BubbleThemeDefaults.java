package com.meizu.flyme.sdkstage.wallpaper.bubble;

/**
 * Each construction rewrites static fields on many other classes, so creating a second instance
 * puts back every value listed here. Any change made elsewhere since the last construction is
 * lost. Every color and position target written below is dereferenced, not assigned, so those
 * objects must already exist before this constructor runs. If one is null, construction stops with
 * a NullPointerException partway through, and only the fields before it are updated.
 */
public class BubbleThemeDefaults extends BubbleSettingsHolder {
  /**
   * The blocks below write each target once, and no field is assigned twice. Their order therefore
   * does not change the end state, unless it throws partway through.
   */
  public BubbleThemeDefaults() {

    // Both DefaultBubbleStyle colors are opaque black: alpha 1 and every channel 0.
    DefaultBubbleStyle.secondColor.alpha = 1.0F;
    DefaultBubbleStyle.secondColor.red = 0.0f;
    DefaultBubbleStyle.secondColor.green = 0.0f;
    DefaultBubbleStyle.secondColor.blue = 0.0f;
    DefaultBubbleStyle.firstColor.alpha = 1.0f;
    DefaultBubbleStyle.firstColor.red = 0.0f;
    DefaultBubbleStyle.firstColor.green = 0.0f;
    DefaultBubbleStyle.firstColor.blue = 0.0f;
    // Channels are floats in the 0..1 range, and most are whole steps of 1/255. For example,
    // 0.40392157 is 103/255 and 0.52156866 is 133/255. Keep new values on that grid so they match
    // the ones already here.
    BubbleThemeDefaults.secondColor.alpha = 1.0F;
    BubbleThemeDefaults.secondColor.red =
        0.40392157f;
    BubbleThemeDefaults.secondColor.green =
        0.52156866f;

    BubbleThemeDefaults.secondColor.blue = 0.0f;

    // 0.44313726 is 113/255 and 0.6392157 is 163/255, with blue at 0 and full alpha.
    BubbleThemeDefaults.firstColor.alpha = 1.0F;
    BubbleThemeDefaults.firstColor.red =
        0.44313726f;
    BubbleThemeDefaults.firstColor.green =
        0.6392157f;

    BubbleThemeDefaults.firstColor.blue = 0.0f;
    // BubbleAccentColors gets the same two colors, channel for channel, as BubbleThemeDefaults
    // just above. The two sets are written separately, so changing one does not change the other.
    BubbleAccentColors.secondColor.alpha = 1.0F;
    BubbleAccentColors.secondColor.red =
        0.40392157f;
    BubbleAccentColors.secondColor.green =
        0.52156866f;

    BubbleAccentColors.secondColor.blue = 0.0f;

    BubbleAccentColors.firstColor.alpha = 1.0F;
    BubbleAccentColors.firstColor.red =
        0.44313726f;
    BubbleAccentColors.firstColor.green =
        0.6392157f;

    BubbleAccentColors.firstColor.blue = 0.0f;
    // All fifteen BubbleThemeDefaults2 colors are set to opaque black. The numbered fields are not
    // written in numeric order: second comes after sixth, and eighth after twelfth. Check that a
    // new entry does not repeat or skip a field.
    BubbleThemeDefaults2.firstColor.alpha = 1.0f;
    BubbleThemeDefaults2.firstColor.red =
        0.0f;
    BubbleThemeDefaults2.firstColor.green =
        0.0f;

    BubbleThemeDefaults2.firstColor.blue = 0.0f;
    BubbleThemeDefaults2.thirdColor.alpha = 1.0f;
    BubbleThemeDefaults2.thirdColor.red =
        0.0f;
    BubbleThemeDefaults2.thirdColor.green =
        0.0f;

    BubbleThemeDefaults2.thirdColor.blue = 0.0f;
    BubbleThemeDefaults2.fourthColor.alpha = 1.0f;
    BubbleThemeDefaults2.fourthColor.red =
        0.0f;
    BubbleThemeDefaults2.fourthColor.green =
        0.0f;

    BubbleThemeDefaults2.fourthColor.blue = 0.0f;
    BubbleThemeDefaults2.fifthColor.alpha = 1.0f;
    BubbleThemeDefaults2.fifthColor.red =
        0.0f;
    BubbleThemeDefaults2.fifthColor.green =
        0.0f;

    BubbleThemeDefaults2.fifthColor.blue = 0.0f;
    BubbleThemeDefaults2.sixthColor.alpha = 1.0f;
    BubbleThemeDefaults2.sixthColor.red =
        0.0f;
    BubbleThemeDefaults2.sixthColor.green =
        0.0f;

    BubbleThemeDefaults2.sixthColor.blue = 0.0f;
    BubbleThemeDefaults2.secondColor.alpha = 1.0f;
    BubbleThemeDefaults2.secondColor.red =
        0.0f;
    BubbleThemeDefaults2.secondColor.green =
        0.0f;

    BubbleThemeDefaults2.secondColor.blue = 0.0f;
    BubbleThemeDefaults2.seventhColor.alpha = 1.0f;
    BubbleThemeDefaults2.seventhColor.red =
        0.0f;
    BubbleThemeDefaults2.seventhColor.green =
        0.0f;

    BubbleThemeDefaults2.seventhColor.blue = 0.0f;
    BubbleThemeDefaults2.ninthColor.alpha = 1.0f;
    BubbleThemeDefaults2.ninthColor.red =
        0.0f;
    BubbleThemeDefaults2.ninthColor.green =
        0.0f;

    BubbleThemeDefaults2.ninthColor.blue = 0.0f;
    BubbleThemeDefaults2.tenthColor.alpha = 1.0f;
    BubbleThemeDefaults2.tenthColor.red =
        0.0f;
    BubbleThemeDefaults2.tenthColor.green =
        0.0f;

    BubbleThemeDefaults2.tenthColor.blue = 0.0f;
    BubbleThemeDefaults2.eleventhColor.alpha = 1.0f;
    BubbleThemeDefaults2.eleventhColor.red =
        0.0f;
    BubbleThemeDefaults2.eleventhColor.green =
        0.0f;

    BubbleThemeDefaults2.eleventhColor.blue = 0.0f;
    BubbleThemeDefaults2.twelfthColor.alpha = 1.0f;
    BubbleThemeDefaults2.twelfthColor.red =
        0.0f;
    BubbleThemeDefaults2.twelfthColor.green =
        0.0f;

    BubbleThemeDefaults2.twelfthColor.blue = 0.0f;
    BubbleThemeDefaults2.eighthColor.alpha = 1.0f;
    BubbleThemeDefaults2.eighthColor.red =
        0.0f;
    BubbleThemeDefaults2.eighthColor.green =
        0.0f;

    BubbleThemeDefaults2.eighthColor.blue = 0.0f;
    BubbleThemeDefaults2.thirteenthColor.alpha = 1.0f;
    BubbleThemeDefaults2.thirteenthColor.red =
        0.0f;
    BubbleThemeDefaults2.thirteenthColor.green =
        0.0f;

    BubbleThemeDefaults2.thirteenthColor.blue = 0.0f;
    BubbleThemeDefaults2.fifteenthColor.alpha = 1.0f;
    BubbleThemeDefaults2.fifteenthColor.red =
        0.0f;
    BubbleThemeDefaults2.fifteenthColor.green =
        0.0f;

    BubbleThemeDefaults2.fifteenthColor.blue = 0.0f;
    BubbleThemeDefaults2.fourteenthColor.alpha = 1.0f;
    BubbleThemeDefaults2.fourteenthColor.red =
        0.0f;
    BubbleThemeDefaults2.fourteenthColor.green =
        0.0f;

    BubbleThemeDefaults2.fourteenthColor.blue = 0.0f;
    // In BubbleRippleLayer, first and fifteenth are white. Fifteenth has alpha 0.99215686, which
    // is 253/255, rather than 1. The other colors have blue at 0.
    BubbleRippleLayer.firstColor.alpha = 1.0f;
    BubbleRippleLayer.firstColor.red =
        1.0f;
    BubbleRippleLayer.firstColor.green =
        1.0f;

    BubbleRippleLayer.firstColor.blue = 1.0f;
    BubbleRippleLayer.thirdColor.alpha = 1.0f;
    BubbleRippleLayer.thirdColor.red =
        0.3254902f;
    BubbleRippleLayer.thirdColor.green =
        0.50980395f;

    BubbleRippleLayer.thirdColor.blue = 0.0f;
    BubbleRippleLayer.fourthColor.alpha = 1.0f;
    BubbleRippleLayer.fourthColor.red =
        0.35686275f;
    BubbleRippleLayer.fourthColor.green =
        0.38431373f;

    BubbleRippleLayer.fourthColor.blue = 0.0f;
    BubbleRippleLayer.fifthColor.alpha = 1.0f;
    BubbleRippleLayer.fifthColor.red =
        0.40392157f;
    BubbleRippleLayer.fifthColor.green =
        0.827451f;

    BubbleRippleLayer.fifthColor.blue = 0.0f;
    BubbleRippleLayer.sixthColor.alpha = 1.0f;
    BubbleRippleLayer.sixthColor.red =
        0.4862745f;
    BubbleRippleLayer.sixthColor.green =
        0.5803922f;

    BubbleRippleLayer.sixthColor.blue = 0.0f;
    // This is one of the few colors here with alpha below 1: 0.9843137, which is 251/255.
    BubbleRippleLayer.secondColor.alpha = 0.9843137f;
    BubbleRippleLayer.secondColor.red =
        0.1254902f;
    BubbleRippleLayer.secondColor.green =
        0.27450982f;

    BubbleRippleLayer.secondColor.blue = 0.0f;
    BubbleRippleLayer.seventhColor.alpha = 1.0f;
    BubbleRippleLayer.seventhColor.red =
        0.3019608f;
    BubbleRippleLayer.seventhColor.green =
        0.45882353f;

    BubbleRippleLayer.seventhColor.blue = 0.0f;
    BubbleRippleLayer.ninthColor.alpha = 1.0f;
    BubbleRippleLayer.ninthColor.red =
        0.53333336f;
    BubbleRippleLayer.ninthColor.green =
        0.84313726f;

    BubbleRippleLayer.ninthColor.blue = 0.0f;
    BubbleRippleLayer.tenthColor.alpha = 1.0f;
    BubbleRippleLayer.tenthColor.red =
        0.4392157f;
    BubbleRippleLayer.tenthColor.green =
        0.53333336f;

    BubbleRippleLayer.tenthColor.blue = 0.0f;
    BubbleRippleLayer.eleventhColor.alpha = 1.0f;
    BubbleRippleLayer.eleventhColor.red =
        0.35686275f;
    BubbleRippleLayer.eleventhColor.green =
        0.7019608f;

    BubbleRippleLayer.eleventhColor.blue = 0.0f;
    BubbleRippleLayer.twelfthColor.alpha = 1.0f;
    BubbleRippleLayer.twelfthColor.red =
        0.3882353f;
    BubbleRippleLayer.twelfthColor.green =
        0.52156866f;

    BubbleRippleLayer.twelfthColor.blue = 0.0f;
    BubbleRippleLayer.eighthColor.alpha = 1.0f;
    BubbleRippleLayer.eighthColor.red =
        0.23137255f;
    BubbleRippleLayer.eighthColor.green =
        0.3254902f;

    BubbleRippleLayer.eighthColor.blue = 0.0f;
    BubbleRippleLayer.thirteenthColor.alpha = 1.0f;
    BubbleRippleLayer.thirteenthColor.red =
        0.33333334f;
    BubbleRippleLayer.thirteenthColor.green =
        0.52156866f;

    BubbleRippleLayer.thirteenthColor.blue = 0.0f;
    // This alpha is 253/255, not full opacity, even though the color channels are pure white.
    BubbleRippleLayer.fifteenthColor.alpha = 0.99215686f;
    BubbleRippleLayer.fifteenthColor.red =
        1.0f;
    BubbleRippleLayer.fifteenthColor.green =
        1.0f;

    BubbleRippleLayer.fifteenthColor.blue = 1.0f;
    BubbleRippleLayer.fourteenthColor.alpha = 1.0f;
    BubbleRippleLayer.fourteenthColor.red =
        0.37254903f;
    BubbleRippleLayer.fourteenthColor.green =
        0.5529412f;

    BubbleRippleLayer.fourteenthColor.blue = 0.0f;
    // BubbleOuterLayer follows the same field order as BubbleRippleLayer but uses its own values.
    // First is white, and fifteenth is the only entry with red at 1 and a nonzero blue.
    BubbleOuterLayer.firstColor.alpha = 1.0f;
    BubbleOuterLayer.firstColor.red =
        1.0f;
    BubbleOuterLayer.firstColor.green =
        1.0f;

    BubbleOuterLayer.firstColor.blue = 1.0f;
    BubbleOuterLayer.thirdColor.alpha = 1.0f;
    BubbleOuterLayer.thirdColor.red =
        0.20784314f;
    BubbleOuterLayer.thirdColor.green =
        0.4745098f;

    BubbleOuterLayer.thirdColor.blue = 0.0f;
    BubbleOuterLayer.fourthColor.alpha = 1.0f;
    BubbleOuterLayer.fourthColor.red =
        0.33333334f;
    BubbleOuterLayer.fourthColor.green =
        0.57254905f;

    BubbleOuterLayer.fourthColor.blue = 0.0f;
    BubbleOuterLayer.fifthColor.alpha = 1.0f;
    BubbleOuterLayer.fifthColor.red =
        0.4745098f;
    BubbleOuterLayer.fifthColor.green =
        0.65882355f;

    BubbleOuterLayer.fifthColor.blue = 0.0f;
    BubbleOuterLayer.sixthColor.alpha = 1.0f;
    BubbleOuterLayer.sixthColor.red =
        0.5254902f;
    BubbleOuterLayer.sixthColor.green =
        0.6745098f;

    // Sixth is the only BubbleOuterLayer color with a nonzero blue: 0.043137256, which is 11/255.
    BubbleOuterLayer.sixthColor.blue = 0.043137256f;
    // Alpha 0.99215686 is 253/255.
    BubbleOuterLayer.secondColor.alpha = 0.99215686f;
    BubbleOuterLayer.secondColor.red =
        0.050980393f;
    BubbleOuterLayer.secondColor.green =
        0.31764707f;

    BubbleOuterLayer.secondColor.blue = 0.0f;
    BubbleOuterLayer.seventhColor.alpha = 1.0f;
    BubbleOuterLayer.seventhColor.red =
        0.2f;
    BubbleOuterLayer.seventhColor.green =
        0.43529412f;

    BubbleOuterLayer.seventhColor.blue = 0.0f;
    BubbleOuterLayer.ninthColor.alpha = 1.0f;
    BubbleOuterLayer.ninthColor.red =
        0.25490198f;
    BubbleOuterLayer.ninthColor.green =
        0.44313726f;

    BubbleOuterLayer.ninthColor.blue = 0.0f;
    BubbleOuterLayer.tenthColor.alpha = 1.0f;
    BubbleOuterLayer.tenthColor.red =
        0.4392157f;
    BubbleOuterLayer.tenthColor.green =
        0.6745098f;

    BubbleOuterLayer.tenthColor.blue = 0.0f;
    BubbleOuterLayer.eleventhColor.alpha = 1.0f;
    BubbleOuterLayer.eleventhColor.red =
        0.21568628f;
    BubbleOuterLayer.eleventhColor.green =
        0.47058824f;

    BubbleOuterLayer.eleventhColor.blue = 0.0f;
    BubbleOuterLayer.twelfthColor.alpha = 1.0f;
    BubbleOuterLayer.twelfthColor.red =
        0.31764707f;
    BubbleOuterLayer.twelfthColor.green =
        0.47843137f;

    BubbleOuterLayer.twelfthColor.blue = 0.0f;
    // Alpha 0.99607843 is 254/255.
    BubbleOuterLayer.eighthColor.alpha = 0.99607843f;
    BubbleOuterLayer.eighthColor.red =
        0.22352941f;
    BubbleOuterLayer.eighthColor.green =
        0.42745098f;

    BubbleOuterLayer.eighthColor.blue = 0.0f;
    BubbleOuterLayer.thirteenthColor.alpha = 1.0f;
    BubbleOuterLayer.thirteenthColor.red =
        0.16862746f;
    BubbleOuterLayer.thirteenthColor.green =
        0.38431373f;

    BubbleOuterLayer.thirteenthColor.blue = 0.0f;
    BubbleOuterLayer.fifteenthColor.alpha = 1.0f;
    BubbleOuterLayer.fifteenthColor.red =
        1.0f;
    BubbleOuterLayer.fifteenthColor.green =
        0.5294118f;

    BubbleOuterLayer.fifteenthColor.blue = 0.20784314f;
    BubbleOuterLayer.fourteenthColor.alpha = 1.0f;
    BubbleOuterLayer.fourteenthColor.red =
        0.2901961f;
    BubbleOuterLayer.fourteenthColor.green =
        0.61960787f;

    BubbleOuterLayer.fourteenthColor.blue = 0.0f;
    // The parameter blocks from here on share one layout: enabled, two levels, five spot colors,
    // five spot positions, five radii, five weights, baseColor, center and radius. enabled is only
    // ever written as 0.0 or 1.0.
    BubbleMainParams.enabled = 1.0F;
    BubbleMainParams.primaryLevel = 10.0F;
    BubbleMainParams.secondaryLevel = 5.0F;
    // The BubbleMainParams spot colors use alpha below 1, such as 0.8352941 (213/255) and
    // 0.7647059 (195/255).
    BubbleMainParams.firstSpotColor.alpha = 0.8352941F;
    BubbleMainParams.firstSpotColor.red =
        0.44313726f;
    BubbleMainParams.firstSpotColor.green =
        0.89411765f;

    BubbleMainParams.firstSpotColor.blue = 1.0F;
    BubbleMainParams.secondSpotColor.alpha = 0.7647059F;
    BubbleMainParams.secondSpotColor.red =
        0.50980395f;
    BubbleMainParams.secondSpotColor.green =
        0.68235296f;

    BubbleMainParams.secondSpotColor.blue = 0.0F;
    BubbleMainParams.thirdSpotColor.alpha = 1.0F;
    BubbleMainParams.thirdSpotColor.red =
        0.18039216f;
    BubbleMainParams.thirdSpotColor.green =
        0.8901961f;

    BubbleMainParams.thirdSpotColor.blue = 1.0F;
    // The fourth and fifth spot colors here are all zero, including alpha. Their positions are
    // also left at the origin, yet radii of 1000 and weights of 1 are still set for them below.
    BubbleMainParams.fourthSpotColor.alpha = 0.0F;
    BubbleMainParams.fourthSpotColor.red =
        0.0F;
    BubbleMainParams.fourthSpotColor.green =
        0.0F;

    BubbleMainParams.fourthSpotColor.blue = 0.0F;
    BubbleMainParams.fifthSpotColor.alpha = 0.0F;
    BubbleMainParams.fifthSpotColor.red =
        0.0F;
    BubbleMainParams.fifthSpotColor.green =
        0.0F;

    BubbleMainParams.fifthSpotColor.blue = 0.0F;
    // Positions can be negative and reach beyond a thousand on any axis, so they are not limited
    // to the range of the center point.
    BubbleMainParams.firstSpotPosition.x = 456.0F;
    BubbleMainParams.firstSpotPosition.y = 1001.0F;
    BubbleMainParams.firstSpotPosition.z = -660.0F;
    BubbleMainParams.secondSpotPosition.x = -524.0F;
    BubbleMainParams.secondSpotPosition.y = 1175.0F;
    BubbleMainParams.secondSpotPosition.z = -598.0F;
    BubbleMainParams.thirdSpotPosition.x = 1070.0F;
    BubbleMainParams.thirdSpotPosition.y = 673.0F;
    BubbleMainParams.thirdSpotPosition.z = -747.0F;
    BubbleMainParams.fourthSpotPosition.x = 0.0F;
    BubbleMainParams.fourthSpotPosition.y = 0.0F;
    BubbleMainParams.fourthSpotPosition.z = 0.0F;
    BubbleMainParams.fifthSpotPosition.x = 0.0F;
    BubbleMainParams.fifthSpotPosition.y = 0.0F;
    BubbleMainParams.fifthSpotPosition.z = 0.0F;
    // The first spot radius is 0 here, while the other spots in this block have radii above 1000.
    BubbleMainParams.firstSpotRadius = 0.0F;
    BubbleMainParams.secondSpotRadius = 1585.0F;
    BubbleMainParams.thirdSpotRadius = 1484.0F;
    BubbleMainParams.fourthSpotRadius = 1000.0F;
    BubbleMainParams.fifthSpotRadius = 1000.0F;
    BubbleMainParams.firstSpotWeight = 1.0F;
    BubbleMainParams.secondSpotWeight = 1.0F;
    BubbleMainParams.thirdSpotWeight = 1.0F;
    BubbleMainParams.fourthSpotWeight = 1.0F;
    BubbleMainParams.fifthSpotWeight = 1.0F;
    // baseColor is fully zero in this block, alpha included.
    BubbleMainParams.baseColor.alpha = 0.0F;
    BubbleMainParams.baseColor.red =
        0.0F;
    BubbleMainParams.baseColor.green =
        0.0F;

    BubbleMainParams.baseColor.blue = 0.0F;
    // BubbleMainParams and BubbleAltParams share the center (250, 1767, 0) but have different
    // radii: 685 and 1035.
    BubbleMainParams.center.x = 250.0F;
    BubbleMainParams.center.y = 1767.0F;
    BubbleMainParams.center.z = 0.0F;
    BubbleMainParams.radius = 685.0F;
    // In BubbleAltParams, the fifth spot color has alpha 0 while its weight is 1. The fourth spot
    // has nonzero alpha while its weight is 0.
    BubbleAltParams.enabled = 1.0F;
    BubbleAltParams.primaryLevel = 2.0F;
    BubbleAltParams.secondaryLevel = 2.0F;
    BubbleAltParams.firstSpotColor.alpha = 0.76862746F;
    BubbleAltParams.firstSpotColor.red =
        0.5411765f;
    BubbleAltParams.firstSpotColor.green =
        0.8509804f;

    BubbleAltParams.firstSpotColor.blue = 1.0F;
    BubbleAltParams.secondSpotColor.alpha = 0.6392157F;
    BubbleAltParams.secondSpotColor.red =
        0.44705883f;
    BubbleAltParams.secondSpotColor.green =
        1.0f;

    BubbleAltParams.secondSpotColor.blue = 0.2509804F;
    BubbleAltParams.thirdSpotColor.alpha = 0.57254905F;
    BubbleAltParams.thirdSpotColor.red =
        0.5411765f;
    BubbleAltParams.thirdSpotColor.green =
        1.0f;

    BubbleAltParams.thirdSpotColor.blue = 0.7647059F;
    BubbleAltParams.fourthSpotColor.alpha = 0.5686275F;
    BubbleAltParams.fourthSpotColor.red =
        0.56078434f;
    BubbleAltParams.fourthSpotColor.green =
        1.0f;

    BubbleAltParams.fourthSpotColor.blue = 0.9098039F;
    BubbleAltParams.fifthSpotColor.alpha = 0.0F;
    BubbleAltParams.fifthSpotColor.red =
        1.0f;
    BubbleAltParams.fifthSpotColor.green =
        0.6901961f;

    BubbleAltParams.fifthSpotColor.blue = 0.29803923F;
    BubbleAltParams.firstSpotPosition.x = 1708.0F;
    BubbleAltParams.firstSpotPosition.y = 580.0F;
    BubbleAltParams.firstSpotPosition.z = -561.0F;
    BubbleAltParams.secondSpotPosition.x = -313.0F;
    BubbleAltParams.secondSpotPosition.y = -3.0F;
    BubbleAltParams.secondSpotPosition.z = 115.0F;
    BubbleAltParams.thirdSpotPosition.x = 859.0F;
    BubbleAltParams.thirdSpotPosition.y = 1287.0F;
    BubbleAltParams.thirdSpotPosition.z = -704.0F;
    BubbleAltParams.fourthSpotPosition.x = 1597.0F;
    BubbleAltParams.fourthSpotPosition.y = 1559.0F;
    BubbleAltParams.fourthSpotPosition.z = -964.0F;
    BubbleAltParams.fifthSpotPosition.x = -735.0F;
    BubbleAltParams.fifthSpotPosition.y = 1398.0F;
    BubbleAltParams.fifthSpotPosition.z = -315.0F;
    BubbleAltParams.firstSpotRadius = 1894.0F;
    BubbleAltParams.secondSpotRadius = 1549.0F;
    BubbleAltParams.thirdSpotRadius = 2748.0F;
    BubbleAltParams.fourthSpotRadius = 946.0F;
    BubbleAltParams.fifthSpotRadius = 1269.0F;
    BubbleAltParams.firstSpotWeight = 1.0F;
    BubbleAltParams.secondSpotWeight = 1.0F;
    BubbleAltParams.thirdSpotWeight = 1.0F;
    // This is the only zero weight in BubbleAltParams.
    BubbleAltParams.fourthSpotWeight = 0.0F;
    BubbleAltParams.fifthSpotWeight = 1.0F;
    // The base color here has partial alpha: 0.44705883, which is 114/255.
    BubbleAltParams.baseColor.alpha = 0.44705883F;
    BubbleAltParams.baseColor.red =
        0.4392157f;
    BubbleAltParams.baseColor.green =
        0.49411765f;

    BubbleAltParams.baseColor.blue = 0.0F;
    BubbleAltParams.center.x = 250.0F;
    BubbleAltParams.center.y = 1767.0F;
    BubbleAltParams.center.z = 0.0F;
    BubbleAltParams.radius = 1035.0F;
    // In BubbleStyleC, the fourth and fifth spot colors have alpha 0 but keep nonzero channels,
    // radii and weights.
    BubbleStyleC.enabled = 1.0F;
    BubbleStyleC.primaryLevel = 2.0F;
    BubbleStyleC.secondaryLevel = 3.0F;
    BubbleStyleC.firstSpotColor.alpha = 0.65882355F;
    BubbleStyleC.firstSpotColor.red =
        0.6901961f;
    BubbleStyleC.firstSpotColor.green =
        0.9607843f;

    BubbleStyleC.firstSpotColor.blue = 1.0F;
    BubbleStyleC.secondSpotColor.alpha = 0.9098039F;
    BubbleStyleC.secondSpotColor.red =
        0.38039216f;
    BubbleStyleC.secondSpotColor.green =
        0.7058824f;

    BubbleStyleC.secondSpotColor.blue = 0.0F;
    BubbleStyleC.thirdSpotColor.alpha = 0.627451F;
    BubbleStyleC.thirdSpotColor.red =
        0.73333335f;
    BubbleStyleC.thirdSpotColor.green =
        1.0f;

    BubbleStyleC.thirdSpotColor.blue = 0.9882353F;
    BubbleStyleC.fourthSpotColor.alpha = 0.0F;
    BubbleStyleC.fourthSpotColor.red =
        1.0f;
    BubbleStyleC.fourthSpotColor.green =
        0.7019608f;

    BubbleStyleC.fourthSpotColor.blue = 0.29411766F;
    BubbleStyleC.fifthSpotColor.alpha = 0.0F;
    BubbleStyleC.fifthSpotColor.red =
        1.0f;
    BubbleStyleC.fifthSpotColor.green =
        0.7019608f;

    BubbleStyleC.fifthSpotColor.blue = 0.3372549F;
    BubbleStyleC.firstSpotPosition.x = 1653.0F;
    BubbleStyleC.firstSpotPosition.y = -208.0F;
    BubbleStyleC.firstSpotPosition.z = -146.0F;
    BubbleStyleC.secondSpotPosition.x = -146.0F;
    BubbleStyleC.secondSpotPosition.y = 654.0F;
    BubbleStyleC.secondSpotPosition.z = 567.0F;
    BubbleStyleC.thirdSpotPosition.x = 691.0F;
    BubbleStyleC.thirdSpotPosition.y = -102.0F;
    BubbleStyleC.thirdSpotPosition.z = -623.0F;
    BubbleStyleC.fourthSpotPosition.x = -1355.0F;
    BubbleStyleC.fourthSpotPosition.y = 121.0F;
    BubbleStyleC.fourthSpotPosition.z = -1045.0F;
    BubbleStyleC.fifthSpotPosition.x = 2160.0F;
    BubbleStyleC.fifthSpotPosition.y = 22.0F;
    BubbleStyleC.fifthSpotPosition.z = -1349.0F;
    BubbleStyleC.firstSpotRadius = 2575.0F;
    BubbleStyleC.secondSpotRadius = 976.0F;
    BubbleStyleC.thirdSpotRadius = 1323.0F;
    BubbleStyleC.fourthSpotRadius = 853.0F;
    BubbleStyleC.fifthSpotRadius = 1355.0F;
    BubbleStyleC.firstSpotWeight = 1.0F;
    BubbleStyleC.secondSpotWeight = 1.0F;
    BubbleStyleC.thirdSpotWeight = 1.0F;
    BubbleStyleC.fourthSpotWeight = 1.0F;
    BubbleStyleC.fifthSpotWeight = 1.0F;
    // The base color alpha is 0 even though its channels are set.
    BubbleStyleC.baseColor.alpha = 0.0F;
    BubbleStyleC.baseColor.red =
        0.74509805f;
    BubbleStyleC.baseColor.green =
        1.0f;

    BubbleStyleC.baseColor.blue = 0.44705883F;
    BubbleStyleC.center.x = 488.0F;
    BubbleStyleC.center.y = 1797.0F;
    BubbleStyleC.center.z = 0.0F;
    BubbleStyleC.radius = 857.0F;
    // BubbleDriftParams, BubbleBackground and BubbleWallpaperEngine are written with the same spot
    // colors, positions, radii, weights, base color and center. They differ only in enabled, which
    // is 0, 0 and 1, and in radius, which is 423, 423 and 504. Each block is written on its own,
    // so a change to one must be repeated in the others to keep them matching.
    BubbleDriftParams.enabled = 0.0F;
    BubbleDriftParams.primaryLevel = 2.0F;
    BubbleDriftParams.secondaryLevel = 2.0F;
    // An alpha of 0.6 is 153/255.
    BubbleDriftParams.firstSpotColor.alpha = 0.6F;
    BubbleDriftParams.firstSpotColor.red =
        0.52156866f;
    BubbleDriftParams.firstSpotColor.green =
        0.9019608f;

    BubbleDriftParams.firstSpotColor.blue = 1.0F;
    BubbleDriftParams.secondSpotColor.alpha = 0.5176471F;
    BubbleDriftParams.secondSpotColor.red =
        0.5686275f;
    BubbleDriftParams.secondSpotColor.green =
        0.84705883f;

    BubbleDriftParams.secondSpotColor.blue = 0.0F;
    BubbleDriftParams.thirdSpotColor.alpha = 0.58431375F;
    BubbleDriftParams.thirdSpotColor.red =
        0.3137255f;
    BubbleDriftParams.thirdSpotColor.green =
        0.8392157f;

    BubbleDriftParams.thirdSpotColor.blue = 0.0F;
    BubbleDriftParams.fourthSpotColor.alpha = 0.0F;
    BubbleDriftParams.fourthSpotColor.red =
        1.0f;
    BubbleDriftParams.fourthSpotColor.green =
        0.7411765f;

    BubbleDriftParams.fourthSpotColor.blue = 0.34509805F;
    BubbleDriftParams.fifthSpotColor.alpha = 0.0F;
    BubbleDriftParams.fifthSpotColor.red =
        1.0f;
    BubbleDriftParams.fifthSpotColor.green =
        0.8509804f;

    BubbleDriftParams.fifthSpotColor.blue = 0.32941177F;
    BubbleDriftParams.firstSpotPosition.x = 1070.0F;
    BubbleDriftParams.firstSpotPosition.y = 1126.0F;
    BubbleDriftParams.firstSpotPosition.z = -71.0F;
    BubbleDriftParams.secondSpotPosition.x = -1038.0F;
    BubbleDriftParams.secondSpotPosition.y = 332.0F;
    BubbleDriftParams.secondSpotPosition.z = 425.0F;
    BubbleDriftParams.thirdSpotPosition.x = 1070.0F;
    BubbleDriftParams.thirdSpotPosition.y = -636.0F;
    BubbleDriftParams.thirdSpotPosition.z = -146.0F;
    BubbleDriftParams.fourthSpotPosition.x = 1231.0F;
    BubbleDriftParams.fourthSpotPosition.y = -1231.0F;
    BubbleDriftParams.fourthSpotPosition.z = 78.0F;
    BubbleDriftParams.fifthSpotPosition.x = 257.0F;
    BubbleDriftParams.fifthSpotPosition.y = -431.0F;
    BubbleDriftParams.fifthSpotPosition.z = -133.0F;
    BubbleDriftParams.firstSpotRadius = 1334.0F;
    BubbleDriftParams.secondSpotRadius = 1721.0F;
    BubbleDriftParams.thirdSpotRadius = 1054.0F;
    BubbleDriftParams.fourthSpotRadius = 982.0F;
    BubbleDriftParams.fifthSpotRadius = 975.0F;
    BubbleDriftParams.firstSpotWeight = 1.0F;
    BubbleDriftParams.secondSpotWeight = 1.0F;
    BubbleDriftParams.thirdSpotWeight = 1.0F;
    BubbleDriftParams.fourthSpotWeight = 1.0F;
    BubbleDriftParams.fifthSpotWeight = 1.0F;
    BubbleDriftParams.baseColor.alpha = 0.0F;
    BubbleDriftParams.baseColor.red =
        1.0f;
    BubbleDriftParams.baseColor.green =
        0.8666667f;

    BubbleDriftParams.baseColor.blue = 0.21960784F;
    BubbleDriftParams.center.x = 345.0F;
    BubbleDriftParams.center.y = 156.0F;
    BubbleDriftParams.center.z = 0.0F;
    BubbleDriftParams.radius = 423.0F;
    // This block repeats the BubbleDriftParams values, including enabled at 0.
    BubbleBackground.enabled = 0.0F;
    BubbleBackground.primaryLevel = 2.0F;
    BubbleBackground.secondaryLevel = 2.0F;
    BubbleBackground.firstSpotColor.alpha = 0.6F;
    BubbleBackground.firstSpotColor.red =
        0.52156866f;
    BubbleBackground.firstSpotColor.green =
        0.9019608f;

    BubbleBackground.firstSpotColor.blue = 1.0F;
    BubbleBackground.secondSpotColor.alpha = 0.5176471F;
    BubbleBackground.secondSpotColor.red =
        0.5686275f;
    BubbleBackground.secondSpotColor.green =
        0.84705883f;

    BubbleBackground.secondSpotColor.blue = 0.0F;
    BubbleBackground.thirdSpotColor.alpha = 0.58431375F;
    BubbleBackground.thirdSpotColor.red =
        0.3137255f;
    BubbleBackground.thirdSpotColor.green =
        0.8392157f;

    BubbleBackground.thirdSpotColor.blue = 0.0F;
    BubbleBackground.fourthSpotColor.alpha = 0.0F;
    BubbleBackground.fourthSpotColor.red =
        1.0f;
    BubbleBackground.fourthSpotColor.green =
        0.7411765f;

    BubbleBackground.fourthSpotColor.blue = 0.34509805F;
    BubbleBackground.fifthSpotColor.alpha = 0.0F;
    BubbleBackground.fifthSpotColor.red =
        1.0f;
    BubbleBackground.fifthSpotColor.green =
        0.8509804f;

    BubbleBackground.fifthSpotColor.blue = 0.32941177F;
    BubbleBackground.firstSpotPosition.x = 1070.0F;
    BubbleBackground.firstSpotPosition.y = 1126.0F;
    BubbleBackground.firstSpotPosition.z = -71.0F;
    BubbleBackground.secondSpotPosition.x = -1038.0F;
    BubbleBackground.secondSpotPosition.y = 332.0F;
    BubbleBackground.secondSpotPosition.z = 425.0F;
    BubbleBackground.thirdSpotPosition.x = 1070.0F;
    BubbleBackground.thirdSpotPosition.y = -636.0F;
    BubbleBackground.thirdSpotPosition.z = -146.0F;
    BubbleBackground.fourthSpotPosition.x = 1231.0F;
    BubbleBackground.fourthSpotPosition.y = -1231.0F;
    BubbleBackground.fourthSpotPosition.z = 78.0F;
    BubbleBackground.fifthSpotPosition.x = 257.0F;
    BubbleBackground.fifthSpotPosition.y = -431.0F;
    BubbleBackground.fifthSpotPosition.z = -133.0F;
    BubbleBackground.firstSpotRadius = 1334.0F;
    BubbleBackground.secondSpotRadius = 1721.0F;
    BubbleBackground.thirdSpotRadius = 1054.0F;
    BubbleBackground.fourthSpotRadius = 982.0F;
    BubbleBackground.fifthSpotRadius = 975.0F;
    BubbleBackground.firstSpotWeight = 1.0F;
    BubbleBackground.secondSpotWeight = 1.0F;
    BubbleBackground.thirdSpotWeight = 1.0F;
    BubbleBackground.fourthSpotWeight = 1.0F;
    BubbleBackground.fifthSpotWeight = 1.0F;
    BubbleBackground.baseColor.alpha = 0.0F;
    BubbleBackground.baseColor.red =
        1.0f;
    BubbleBackground.baseColor.green =
        0.8666667f;

    BubbleBackground.baseColor.blue = 0.21960784F;
    BubbleBackground.center.x = 345.0F;
    BubbleBackground.center.y = 156.0F;
    BubbleBackground.center.z = 0.0F;
    BubbleBackground.radius = 423.0F;
    // This block repeats the BubbleDriftParams values, except that enabled is 1 here.
    BubbleWallpaperEngine.enabled = 1.0F;
    BubbleWallpaperEngine.primaryLevel = 2.0F;
    BubbleWallpaperEngine.secondaryLevel = 2.0F;
    BubbleWallpaperEngine.firstSpotColor.alpha = 0.6F;
    BubbleWallpaperEngine.firstSpotColor.red =
        0.52156866f;
    BubbleWallpaperEngine.firstSpotColor.green =
        0.9019608f;

    BubbleWallpaperEngine.firstSpotColor.blue = 1.0F;
    BubbleWallpaperEngine.secondSpotColor.alpha = 0.5176471F;
    BubbleWallpaperEngine.secondSpotColor.red =
        0.5686275f;
    BubbleWallpaperEngine.secondSpotColor.green =
        0.84705883f;

    BubbleWallpaperEngine.secondSpotColor.blue = 0.0F;
    BubbleWallpaperEngine.thirdSpotColor.alpha = 0.58431375F;
    BubbleWallpaperEngine.thirdSpotColor.red =
        0.3137255f;
    BubbleWallpaperEngine.thirdSpotColor.green =
        0.8392157f;

    BubbleWallpaperEngine.thirdSpotColor.blue = 0.0F;
    BubbleWallpaperEngine.fourthSpotColor.alpha = 0.0F;
    BubbleWallpaperEngine.fourthSpotColor.red =
        1.0f;
    BubbleWallpaperEngine.fourthSpotColor.green =
        0.7411765f;

    BubbleWallpaperEngine.fourthSpotColor.blue = 0.34509805F;
    BubbleWallpaperEngine.fifthSpotColor.alpha = 0.0F;
    BubbleWallpaperEngine.fifthSpotColor.red =
        1.0f;
    BubbleWallpaperEngine.fifthSpotColor.green =
        0.8509804f;

    BubbleWallpaperEngine.fifthSpotColor.blue = 0.32941177F;
    BubbleWallpaperEngine.firstSpotPosition.x = 1070.0F;
    BubbleWallpaperEngine.firstSpotPosition.y = 1126.0F;
    BubbleWallpaperEngine.firstSpotPosition.z = -71.0F;
    BubbleWallpaperEngine.secondSpotPosition.x = -1038.0F;
    BubbleWallpaperEngine.secondSpotPosition.y = 332.0F;
    BubbleWallpaperEngine.secondSpotPosition.z = 425.0F;
    BubbleWallpaperEngine.thirdSpotPosition.x = 1070.0F;
    BubbleWallpaperEngine.thirdSpotPosition.y = -636.0F;
    BubbleWallpaperEngine.thirdSpotPosition.z = -146.0F;
    BubbleWallpaperEngine.fourthSpotPosition.x = 1231.0F;
    BubbleWallpaperEngine.fourthSpotPosition.y = -1231.0F;
    BubbleWallpaperEngine.fourthSpotPosition.z = 78.0F;
    BubbleWallpaperEngine.fifthSpotPosition.x = 257.0F;
    BubbleWallpaperEngine.fifthSpotPosition.y = -431.0F;
    BubbleWallpaperEngine.fifthSpotPosition.z = -133.0F;
    BubbleWallpaperEngine.firstSpotRadius = 1334.0F;
    BubbleWallpaperEngine.secondSpotRadius = 1721.0F;
    BubbleWallpaperEngine.thirdSpotRadius = 1054.0F;
    BubbleWallpaperEngine.fourthSpotRadius = 982.0F;
    BubbleWallpaperEngine.fifthSpotRadius = 975.0F;
    BubbleWallpaperEngine.firstSpotWeight = 1.0F;
    BubbleWallpaperEngine.secondSpotWeight = 1.0F;
    BubbleWallpaperEngine.thirdSpotWeight = 1.0F;
    BubbleWallpaperEngine.fourthSpotWeight = 1.0F;
    BubbleWallpaperEngine.fifthSpotWeight = 1.0F;
    BubbleWallpaperEngine.baseColor.alpha = 0.0F;
    BubbleWallpaperEngine.baseColor.red =
        1.0f;
    BubbleWallpaperEngine.baseColor.green =
        0.8666667f;

    BubbleWallpaperEngine.baseColor.blue = 0.21960784F;
    BubbleWallpaperEngine.center.x = 345.0F;
    BubbleWallpaperEngine.center.y = 156.0F;
    BubbleWallpaperEngine.center.z = 0.0F;
    // 504 is the only value in this block that differs from the two copies above, apart from
    // enabled.
    BubbleWallpaperEngine.radius = 504.0F;
    // BubbleSettings and BubbleSettingsHolder get identical values except for center: (888, 54)
    // here and (816, 130) there. Both have primaryLevel and secondaryLevel at 0. enabled is 0 here
    // and 1 in the holder.
    BubbleSettings.enabled = 0.0F;
    BubbleSettings.primaryLevel = 0.0F;
    BubbleSettings.secondaryLevel = 0.0F;
    BubbleSettings.firstSpotColor.alpha = 1.0F;
    BubbleSettings.firstSpotColor.red =
        0.4392157f;
    BubbleSettings.firstSpotColor.green =
        0.6627451f;

    BubbleSettings.firstSpotColor.blue = 1.0F;
    BubbleSettings.secondSpotColor.alpha = 0.84313726F;
    BubbleSettings.secondSpotColor.red =
        0.6156863f;
    BubbleSettings.secondSpotColor.green =
        0.827451f;

    BubbleSettings.secondSpotColor.blue = 0.0F;
    BubbleSettings.thirdSpotColor.alpha = 0.6F;
    BubbleSettings.thirdSpotColor.red =
        0.47843137f;
    BubbleSettings.thirdSpotColor.green =
        0.8980392f;

    BubbleSettings.thirdSpotColor.blue = 1.0F;
    // The fourth and fifth spots have alpha 0, radius 0 and weight 0, while their positions and
    // color channels are still nonzero.
    BubbleSettings.fourthSpotColor.alpha = 0.0F;
    BubbleSettings.fourthSpotColor.red =
        0.3764706f;
    BubbleSettings.fourthSpotColor.green =
        0.8745098f;

    BubbleSettings.fourthSpotColor.blue = 1.0F;
    BubbleSettings.fifthSpotColor.alpha = 0.0F;
    BubbleSettings.fifthSpotColor.red =
        1.0f;
    BubbleSettings.fifthSpotColor.green =
        0.73333335f;

    BubbleSettings.fifthSpotColor.blue = 0.36862746F;
    BubbleSettings.firstSpotPosition.x = 1510.0F;
    BubbleSettings.firstSpotPosition.y = 667.0F;
    BubbleSettings.firstSpotPosition.z = -9.0F;
    BubbleSettings.secondSpotPosition.x = -133.0F;
    BubbleSettings.secondSpotPosition.y = 992.0F;
    BubbleSettings.secondSpotPosition.z = -264.0F;
    BubbleSettings.thirdSpotPosition.x = 1417.0F;
    BubbleSettings.thirdSpotPosition.y = 1491.0F;
    BubbleSettings.thirdSpotPosition.z = 1200.0F;
    BubbleSettings.fourthSpotPosition.x = 1795.0F;
    BubbleSettings.fourthSpotPosition.y = 487.0F;
    BubbleSettings.fourthSpotPosition.z = -192.0F;
    BubbleSettings.fifthSpotPosition.x = 660.0F;
    BubbleSettings.fifthSpotPosition.y = -338.0F;
    BubbleSettings.fifthSpotPosition.z = -1132.0F;
    // At 3964, this is the largest spot radius written in this constructor.
    BubbleSettings.firstSpotRadius = 3964.0F;
    BubbleSettings.secondSpotRadius = 1649.0F;
    BubbleSettings.thirdSpotRadius = 2066.0F;
    BubbleSettings.fourthSpotRadius = 0.0F;
    BubbleSettings.fifthSpotRadius = 0.0F;
    BubbleSettings.firstSpotWeight = 1.0F;
    BubbleSettings.secondSpotWeight = 1.0F;
    BubbleSettings.thirdSpotWeight = 1.0F;
    BubbleSettings.fourthSpotWeight = 0.0F;
    BubbleSettings.fifthSpotWeight = 0.0F;
    // baseColor alpha is 1 here, unlike most blocks, which leave it at 0 or partial.
    BubbleSettings.baseColor.alpha = 1.0F;
    BubbleSettings.baseColor.red =
        0.41960785f;
    BubbleSettings.baseColor.green =
        0.6313726f;

    BubbleSettings.baseColor.blue = 0.0F;
    BubbleSettings.center.x = 888.0F;
    BubbleSettings.center.y = 54.0F;
    BubbleSettings.center.z = 0.0F;
    BubbleSettings.radius = 500.0F;
    // BubbleSettingsHolder is the superclass of this class. These writes go through its own name,
    // so the values are stored on the static fields rather than on the instance being built.
    BubbleSettingsHolder.enabled = 1.0F;
    BubbleSettingsHolder.primaryLevel = 0.0F;
    BubbleSettingsHolder.secondaryLevel = 0.0F;
    BubbleSettingsHolder.firstSpotColor.alpha = 1.0F;
    BubbleSettingsHolder.firstSpotColor.red =
        0.4392157f;
    BubbleSettingsHolder.firstSpotColor.green =
        0.6627451f;

    BubbleSettingsHolder.firstSpotColor.blue = 1.0F;
    BubbleSettingsHolder.secondSpotColor.alpha = 0.84313726F;
    BubbleSettingsHolder.secondSpotColor.red =
        0.6156863f;
    BubbleSettingsHolder.secondSpotColor.green =
        0.827451f;

    BubbleSettingsHolder.secondSpotColor.blue = 0.0F;
    BubbleSettingsHolder.thirdSpotColor.alpha = 0.6F;
    BubbleSettingsHolder.thirdSpotColor.red =
        0.47843137f;
    BubbleSettingsHolder.thirdSpotColor.green =
        0.8980392f;

    BubbleSettingsHolder.thirdSpotColor.blue = 1.0F;
    BubbleSettingsHolder.fourthSpotColor.alpha = 0.0F;
    BubbleSettingsHolder.fourthSpotColor.red =
        0.3764706f;
    BubbleSettingsHolder.fourthSpotColor.green =
        0.8745098f;

    BubbleSettingsHolder.fourthSpotColor.blue = 1.0F;
    BubbleSettingsHolder.fifthSpotColor.alpha = 0.0F;
    BubbleSettingsHolder.fifthSpotColor.red =
        1.0f;
    BubbleSettingsHolder.fifthSpotColor.green =
        0.73333335f;

    BubbleSettingsHolder.fifthSpotColor.blue = 0.36862746F;
    BubbleSettingsHolder.firstSpotPosition.x = 1510.0F;
    BubbleSettingsHolder.firstSpotPosition.y = 667.0F;
    BubbleSettingsHolder.firstSpotPosition.z = -9.0F;
    BubbleSettingsHolder.secondSpotPosition.x = -133.0F;
    BubbleSettingsHolder.secondSpotPosition.y = 992.0F;
    BubbleSettingsHolder.secondSpotPosition.z = -264.0F;
    BubbleSettingsHolder.thirdSpotPosition.x = 1417.0F;
    BubbleSettingsHolder.thirdSpotPosition.y = 1491.0F;
    BubbleSettingsHolder.thirdSpotPosition.z = 1200.0F;
    BubbleSettingsHolder.fourthSpotPosition.x = 1795.0F;
    BubbleSettingsHolder.fourthSpotPosition.y = 487.0F;
    BubbleSettingsHolder.fourthSpotPosition.z = -192.0F;
    BubbleSettingsHolder.fifthSpotPosition.x = 660.0F;
    BubbleSettingsHolder.fifthSpotPosition.y = -338.0F;
    BubbleSettingsHolder.fifthSpotPosition.z = -1132.0F;
    BubbleSettingsHolder.firstSpotRadius = 3964.0F;
    BubbleSettingsHolder.secondSpotRadius = 1649.0F;
    BubbleSettingsHolder.thirdSpotRadius = 2066.0F;
    BubbleSettingsHolder.fourthSpotRadius = 0.0F;
    BubbleSettingsHolder.fifthSpotRadius = 0.0F;
    BubbleSettingsHolder.firstSpotWeight = 1.0F;
    BubbleSettingsHolder.secondSpotWeight = 1.0F;
    BubbleSettingsHolder.thirdSpotWeight = 1.0F;
    BubbleSettingsHolder.fourthSpotWeight = 0.0F;
    BubbleSettingsHolder.fifthSpotWeight = 0.0F;
    BubbleSettingsHolder.baseColor.alpha = 1.0F;
    BubbleSettingsHolder.baseColor.red =
        0.41960785f;
    BubbleSettingsHolder.baseColor.green =
        0.6313726f;

    BubbleSettingsHolder.baseColor.blue = 0.0F;
    // The center is the only part of this block that differs from BubbleSettings.
    BubbleSettingsHolder.center.x = 816.0F;
    BubbleSettingsHolder.center.y = 130.0F;
    BubbleSettingsHolder.center.z = 0.0F;
    BubbleSettingsHolder.radius = 500.0F;
    // In BubbleStyle, the fourth and fifth spot colors have alpha 0 with weight 1. The base color
    // alpha is also 0.
    BubbleStyle.enabled = 1.0F;
    BubbleStyle.primaryLevel = 3.0F;
    BubbleStyle.secondaryLevel = 2.0F;
    BubbleStyle.firstSpotColor.alpha = 0.48235294F;
    BubbleStyle.firstSpotColor.red =
        0.6901961f;
    BubbleStyle.firstSpotColor.green =
        0.9411765f;

    BubbleStyle.firstSpotColor.blue = 1.0F;
    BubbleStyle.secondSpotColor.alpha = 0.654902F;
    BubbleStyle.secondSpotColor.red =
        0.63529414f;
    BubbleStyle.secondSpotColor.green =
        1.0f;

    // 0.05490196 is 14/255.
    BubbleStyle.secondSpotColor.blue = 0.05490196F;
    BubbleStyle.thirdSpotColor.alpha = 0.56078434F;
    BubbleStyle.thirdSpotColor.red =
        0.36078432f;
    BubbleStyle.thirdSpotColor.green =
        0.8352941f;

    BubbleStyle.thirdSpotColor.blue = 0.0F;
    BubbleStyle.fourthSpotColor.alpha = 0.0F;
    BubbleStyle.fourthSpotColor.red =
        1.0f;
    BubbleStyle.fourthSpotColor.green =
        0.90588236f;

    BubbleStyle.fourthSpotColor.blue = 0.4392157F;
    BubbleStyle.fifthSpotColor.alpha = 0.0F;
    BubbleStyle.fifthSpotColor.red =
        1.0f;
    BubbleStyle.fifthSpotColor.green =
        0.8F;

    BubbleStyle.fifthSpotColor.blue = 0.30980393F;
    BubbleStyle.firstSpotPosition.x = 567.0F;
    BubbleStyle.firstSpotPosition.y = 382.0F;
    BubbleStyle.firstSpotPosition.z = -161.0F;
    BubbleStyle.secondSpotPosition.x = -195.0F;
    BubbleStyle.secondSpotPosition.y = 381.0F;
    BubbleStyle.secondSpotPosition.z = 1088.0F;
    BubbleStyle.thirdSpotPosition.x = -338.0F;
    BubbleStyle.thirdSpotPosition.y = 1175.0F;
    BubbleStyle.thirdSpotPosition.z = -946.0F;
    BubbleStyle.fourthSpotPosition.x = 927.0F;
    BubbleStyle.fourthSpotPosition.y = -171.0F;
    BubbleStyle.fourthSpotPosition.z = -388.0F;
    BubbleStyle.fifthSpotPosition.x = -741.0F;
    BubbleStyle.fifthSpotPosition.y = 9.0F;
    BubbleStyle.fifthSpotPosition.z = -580.0F;
    BubbleStyle.firstSpotRadius = 1405.0F;
    BubbleStyle.secondSpotRadius = 1678.0F;
    BubbleStyle.thirdSpotRadius = 1649.0F;
    BubbleStyle.fourthSpotRadius = 1190.0F;
    BubbleStyle.fifthSpotRadius = 1205.0F;
    BubbleStyle.firstSpotWeight = 1.0F;
    BubbleStyle.secondSpotWeight = 1.0F;
    BubbleStyle.thirdSpotWeight = 1.0F;
    BubbleStyle.fourthSpotWeight = 1.0F;
    BubbleStyle.fifthSpotWeight = 1.0F;
    BubbleStyle.baseColor.alpha = 0.0F;
    BubbleStyle.baseColor.red =
        1.0f;
    BubbleStyle.baseColor.green =
        0.92156863f;

    BubbleStyle.baseColor.blue = 0.20784314F;
    BubbleStyle.center.x = 875.0F;
    BubbleStyle.center.y = 936.0F;
    BubbleStyle.center.z = 0.0F;
    // At 380, this is the smallest overall radius among the parameter blocks.
    BubbleStyle.radius = 380.0F;
  }
}
