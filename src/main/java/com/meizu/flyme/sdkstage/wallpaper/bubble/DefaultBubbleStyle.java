package com.meizu.flyme.sdkstage.wallpaper.bubble;

/**
 * Holds no state of its own; constructing an instance only writes defaults into static fields of
 * this class, of BubbleSettingsHolder and of the other bubble parameter classes, so the values are
 * shared by every reader in the process.
 */
public class DefaultBubbleStyle extends BubbleSettingsHolder {


    // Fills the shared static bubble parameter sets with their default values.
    public DefaultBubbleStyle() {
        //-----------gradient colors-----------//
        DefaultBubbleStyle.secondaryColor.alpha = 1.0f;
        // DefaultBubbleStyle.secondaryColor and primaryColor resolve to static fields reachable
        // through this subclass, so these writes land on the same shared objects any other
        // reference to them sees.
        DefaultBubbleStyle.secondaryColor.red = 0.0f;
        DefaultBubbleStyle.secondaryColor.green = 0.0f;
        DefaultBubbleStyle.secondaryColor.blue = 0.0f;

        // Both colors of this pair are opaque black, so any blend between them yields the same
        // black however the two are weighted.
        DefaultBubbleStyle.primaryColor.alpha = 1.0f;
        DefaultBubbleStyle.primaryColor.red = 0.0f;
        DefaultBubbleStyle.primaryColor.green = 0.0f;
        DefaultBubbleStyle.primaryColor.blue = 0.0f;

        // Every construction rewrites all of these shared fields, so values changed at run time
        // elsewhere are lost whenever another instance is created.
        BubbleGradient.secondaryColor.alpha = 1.0f;
        BubbleGradient.secondaryColor.red = 0.0f;
        BubbleGradient.secondaryColor.green = 0.0f;
        BubbleGradient.secondaryColor.blue = 0.0f;

        BubbleGradient.primaryColor.alpha = 1.0f;
        // Only the primary color carries a hue here; the secondary stays opaque black, so the pair
        // runs from this color to black.
        BubbleGradient.primaryColor.red = 0.6862745f;
        BubbleGradient.primaryColor.green = 0.14117648f;
        BubbleGradient.primaryColor.blue = 0.039215688f;

        // Same values as BubbleGradient above; editing one set leaves the other unchanged, so both
        // must be changed to keep them equal.
        BubbleGradient2.secondaryColor.alpha = 1.0f;
        BubbleGradient2.secondaryColor.red = 0.0f;
        BubbleGradient2.secondaryColor.green = 0.0f;
        BubbleGradient2.secondaryColor.blue = 0.0f;

        BubbleGradient2.primaryColor.alpha = 1.0f;
        BubbleGradient2.primaryColor.red = 0.6862745f;
        BubbleGradient2.primaryColor.green = 0.14117648f;
        BubbleGradient2.primaryColor.blue = 0.039215688f;

        // Each parameter set below has the same layout: intensity, a speed range, five colors,
        // five centers, five radii, five opacities, and a spot color, center and radius.
        BubbleMainParams.intensity = 1.0f;
        // maxSpeed is kept at or above minSpeed in every set here; a set that uses a single fixed
        // speed gives both the same value.
        BubbleMainParams.maxSpeed = 10.0f;
        BubbleMainParams.minSpeed = 5.0f;

        BubbleMainParams.color1.alpha = 1.0f;
        BubbleMainParams.color1.red = 1.0f;
        BubbleMainParams.color1.green = 0.941176474f;
        BubbleMainParams.color1.blue = 0.172549024f;

        BubbleMainParams.color2.alpha = 1.0f;
        BubbleMainParams.color2.red = 1.0f;
        BubbleMainParams.color2.green = 0.282352954f;
        BubbleMainParams.color2.blue = 0.494117647f;

        BubbleMainParams.color3.alpha = 1.0f;
        BubbleMainParams.color3.red = 1.0f;
        BubbleMainParams.color3.green = 0.752941191f;
        BubbleMainParams.color3.blue = 0.18039216f;

        // Colors 4 and 5 have zero alpha and zero components in this set, while their opacities
        // below stay 1.0.
        BubbleMainParams.color4.alpha = 0.0f;
        BubbleMainParams.color4.red = 0.0f;
        BubbleMainParams.color4.green = 0.0f;
        BubbleMainParams.color4.blue = 0.0f;

        BubbleMainParams.color5.alpha = 0.0f;
        BubbleMainParams.color5.red = 0.0f;
        BubbleMainParams.color5.green = 0.0f;
        BubbleMainParams.color5.blue = 0.0f;

        // Centers and radii are in the same units across a set; negative and off-screen
        // coordinates occur, so none of these are clamped to any range in this class.
        BubbleMainParams.center1.x = 456.0f;
        BubbleMainParams.center1.y = 1001.0f;
        BubbleMainParams.center1.z = -853.0f;

        BubbleMainParams.center2.x = -350.0f;
        BubbleMainParams.center2.y = 1000.0f;
        BubbleMainParams.center2.z = -611.0f;

        BubbleMainParams.center3.x = 1070.0f;
        BubbleMainParams.center3.y = 673.0f;
        BubbleMainParams.center3.z = -747.0f;

        // Centers 4 and 5 sit at the origin with radius 1000 and transparent colors in this set.
        BubbleMainParams.center4.x = 0.0f;
        BubbleMainParams.center4.y = 0.0f;
        BubbleMainParams.center4.z = 0.0f;

        BubbleMainParams.center5.x = 0.0f;
        BubbleMainParams.center5.y = 0.0f;
        BubbleMainParams.center5.z = 0.0f;

        BubbleMainParams.radius1 = 1140.0f;
        BubbleMainParams.radius2 = 1341.0f;
        BubbleMainParams.radius3 = 1319.0f;
        BubbleMainParams.radius4 = 1000.0f;
        BubbleMainParams.radius5 = 1000.0f;


        BubbleMainParams.opacity1 = 1.0f;
        BubbleMainParams.opacity2 = 1.0f;
        BubbleMainParams.opacity3 = 1.0f;
        BubbleMainParams.opacity4 = 1.0f;
        BubbleMainParams.opacity5 = 1.0f;

        // The spot color is fully transparent here while the spot center and radius still get
        // values.
        BubbleMainParams.spotColor.alpha = 0.0f;
        BubbleMainParams.spotColor.red = 0.0f;
        BubbleMainParams.spotColor.green = 0.0f;
        BubbleMainParams.spotColor.blue = 0.0f;

        BubbleMainParams.spotCenter.x = 250.0f;
        BubbleMainParams.spotCenter.y = 1767.0f;
        BubbleMainParams.spotCenter.z = 0.0f;

        // The space after the dot is legal Java and refers to the same static field.
        BubbleMainParams. spotRadius = 685.0f;

        // Speeds 7 to 9 give this set a narrow speed range compared with the 5 to 10 of
        // BubbleMainParams.
        BubbleStyleC.intensity = 1.0f;
        BubbleStyleC.maxSpeed = 9.0f;
        BubbleStyleC.minSpeed = 7.0f;

        // Colors in this set have alpha below 1.0, so their per-color transparency comes from
        // alpha rather than from the opacity fields, which stay 1.0.
        BubbleStyleC.color1.alpha = 0.725490212f;
        BubbleStyleC.color1.red = 0.988235295f;
        BubbleStyleC.color1.green = 1f;
        BubbleStyleC.color1.blue = 0.203921571f;

        BubbleStyleC.color2.alpha = 0.917647064f;
        BubbleStyleC.color2.red = 1.0f;
        BubbleStyleC.color2.green = 0.223529413f;
        BubbleStyleC.color2.blue = 0.219607845f;

        BubbleStyleC.color3.alpha = 1.0f;
        BubbleStyleC.color3.red = 0.874509811f;
        BubbleStyleC.color3.green = 0.125490203f;
        BubbleStyleC.color3.blue = 1.0f;

        BubbleStyleC.color4.alpha = 0.466666669f;
        BubbleStyleC.color4.red = 0.792156875f;
        BubbleStyleC.color4.green = 0.094117648f;
        BubbleStyleC.color4.blue = 0.0f;

        BubbleStyleC.color5.alpha = 0.325490206f;
        BubbleStyleC.color5.red = 0.717647076f;
        BubbleStyleC.color5.green = 0.070588236f;
        BubbleStyleC.color5.blue = 0.0f;

        BubbleStyleC.center1.x = 546.0f;
        BubbleStyleC.center1.y = 840.0f;
        BubbleStyleC.center1.z = -1126.0f;

        BubbleStyleC.center2.x = 722.0f;
        BubbleStyleC.center2.y = 1510.0f;
        BubbleStyleC.center2.z = 381.0f;

        BubbleStyleC.center3.x = 977.0f;
        BubbleStyleC.center3.y = 2160.0f;
        BubbleStyleC.center3.z = 96.0f;

        // Center 4 lies at a negative x, outside the range of the other centers in this set.
        BubbleStyleC.center4.x = -977.0f;
        BubbleStyleC.center4.y = 16.0f;
        BubbleStyleC.center4.z = -9.0f;

        BubbleStyleC.center5.x = 772.0f;
        BubbleStyleC.center5.y = -133.0f;
        BubbleStyleC.center5.z = 344.0f;

        BubbleStyleC.radius1 = 2590.0f;
        BubbleStyleC.radius2 = 2891.0f;
        BubbleStyleC.radius3 = 1427.0f;
        BubbleStyleC.radius4 = 2295.0f;
        BubbleStyleC.radius5 = 1542.0f;

        BubbleStyleC.opacity1 = 1.0f;
        BubbleStyleC.opacity2 = 1.0f;
        BubbleStyleC.opacity3 = 1.0f;
        BubbleStyleC.opacity4 = 1.0f;
        BubbleStyleC.opacity5 = 1.0f;

        // Only alpha is nonzero in this spot color, so it is black at about 0.94 alpha.
        BubbleStyleC.spotColor.alpha = 0.94117647f;
        BubbleStyleC.spotColor.red = 0.0f;
        BubbleStyleC.spotColor.green = 0.0f;
        BubbleStyleC.spotColor.blue = 0.0f;

        BubbleStyleC.spotCenter.x = 488.0f;
        BubbleStyleC.spotCenter.y = 1797.0f;
        BubbleStyleC.spotCenter.z = 0.0f;

        BubbleStyleC. spotRadius = 857.0f;

        //-------------fourth params--------------//
        BubbleFourthParams.intensity = 0.0f;
        BubbleFourthParams.maxSpeed = 0.0f;
        BubbleFourthParams.minSpeed = 0.0f;

        BubbleFourthParams.color1.alpha = 1.0f;
        BubbleFourthParams.color1.red = 1.0f;
        BubbleFourthParams.color1.green = 0.09803922f;
        BubbleFourthParams.color1.blue = 0.2f;

        BubbleFourthParams.color2.alpha = 0.45490196f;
        BubbleFourthParams.color2.red = 1.0f;
        BubbleFourthParams.color2.green = 0.12156863f;
        BubbleFourthParams.color2.blue = 0.49803922f;

        BubbleFourthParams.color3.alpha = 0.8352941f;
        BubbleFourthParams.color3.red = 0.8117647f;
        BubbleFourthParams.color3.green = 1.0f;
        BubbleFourthParams.color3.blue = 0.0f;

        // Colors 4 and 5 carry RGB values but zero alpha, so a change to their alpha alone brings
        // those components into use.
        BubbleFourthParams.color4.alpha = 0.0f;
        BubbleFourthParams.color4.red = 1.0f;
        BubbleFourthParams.color4.green = 0.1254902f;
        BubbleFourthParams.color4.blue = 0.0f;

        BubbleFourthParams.color5.alpha = 0.0f;
        BubbleFourthParams.color5.red = 1.0f;
        BubbleFourthParams.color5.green = 0.0f;
        BubbleFourthParams.color5.blue = 0.12156863f;

        BubbleFourthParams.center1.x = -493.0f;
        BubbleFourthParams.center1.y = 1281.0f;
        BubbleFourthParams.center1.z = -719.0f;

        BubbleFourthParams.center2.x = 16.0f;
        BubbleFourthParams.center2.y = 555.0f;
        BubbleFourthParams.center2.z = 245.0f;

        BubbleFourthParams.center3.x = 1088.0f;
        BubbleFourthParams.center3.y = 332.0f;
        BubbleFourthParams.center3.z = -412.0f;

        BubbleFourthParams.center4.x = 0.0f;
        BubbleFourthParams.center4.y = 0.0f;
        BubbleFourthParams.center4.z = 0.0f;

        BubbleFourthParams.center5.x = 0.0f;
        BubbleFourthParams.center5.y = 0.0f;
        BubbleFourthParams.center5.z = 0.0f;

        BubbleFourthParams.radius1 = 1705.0f;
        BubbleFourthParams.radius2 = 3071.0f;
        BubbleFourthParams.radius3 = 1334.0f;
        // Radii 4 and 5 are zero here with centers at the origin; code reading these sets must
        // accept a zero radius.
        BubbleFourthParams.radius4 = 0.0f;
        BubbleFourthParams.radius5 = 0.0f;

        BubbleFourthParams.opacity1 = 1.0f;
        BubbleFourthParams.opacity2 = 1.0f;
        BubbleFourthParams.opacity3 = 1.0f;
        BubbleFourthParams.opacity4 = 1.0f;
        BubbleFourthParams.opacity5 = 1.0f;

        BubbleFourthParams.spotColor.alpha = 0.43137255f;
        BubbleFourthParams.spotColor.red = 0.105882354f;
        BubbleFourthParams.spotColor.green = 0.07058824f;
        BubbleFourthParams.spotColor.blue = 0.0f;

        BubbleFourthParams.spotCenter.x = 345.0f;
        BubbleFourthParams.spotCenter.y = 156.0f;
        BubbleFourthParams.spotCenter.z = 0.0f;

        BubbleFourthParams.spotRadius = 423.0f;

        //-------------fifth params--------------//
        BubbleFifthParams.intensity = 0.0f;
        BubbleFifthParams.maxSpeed = 0.0f;
        BubbleFifthParams.minSpeed = 0.0f;

        BubbleFifthParams.color1.alpha = 1.0f;
        BubbleFifthParams.color1.red = 1.0f;
        BubbleFifthParams.color1.green = 0.09803922f;
        BubbleFifthParams.color1.blue = 0.2f;

        BubbleFifthParams.color2.alpha = 0.45490196f;
        BubbleFifthParams.color2.red = 1.0f;
        BubbleFifthParams.color2.green = 0.12156863f;
        BubbleFifthParams.color2.blue = 0.49803922f;

        BubbleFifthParams.color3.alpha = 0.8352941f;
        BubbleFifthParams.color3.red = 0.8117647f;
        BubbleFifthParams.color3.green = 1.0f;
        BubbleFifthParams.color3.blue = 0.0f;

        BubbleFifthParams.color4.alpha = 0.0f;
        BubbleFifthParams.color4.red = 1.0f;
        BubbleFifthParams.color4.green = 0.1254902f;
        BubbleFifthParams.color4.blue = 0.0f;

        BubbleFifthParams.color5.alpha = 0.0f;
        BubbleFifthParams.color5.red = 1.0f;
        BubbleFifthParams.color5.green = 0.0f;
        BubbleFifthParams.color5.blue = 0.12156863f;

        BubbleFifthParams.center1.x = -493.0f;
        BubbleFifthParams.center1.y = 1281.0f;
        BubbleFifthParams.center1.z = -719.0f;

        BubbleFifthParams.center2.x = 16.0f;
        BubbleFifthParams.center2.y = 555.0f;
        BubbleFifthParams.center2.z = 245.0f;

        BubbleFifthParams.center3.x = 1088.0f;
        BubbleFifthParams.center3.y = 332.0f;
        BubbleFifthParams.center3.z = -412.0f;

        BubbleFifthParams.center4.x = 0.0f;
        BubbleFifthParams.center4.y = 0.0f;
        BubbleFifthParams.center4.z = 0.0f;

        BubbleFifthParams.center5.x = 0.0f;
        BubbleFifthParams.center5.y = 0.0f;
        BubbleFifthParams.center5.z = 0.0f;

        BubbleFifthParams.radius1 = 1705.0f;
        BubbleFifthParams.radius2 = 3071.0f;
        BubbleFifthParams.radius3 = 1334.0f;
        BubbleFifthParams.radius4 = 0.0f;
        BubbleFifthParams.radius5 = 0.0f;

        BubbleFifthParams.opacity1 = 1.0f;
        BubbleFifthParams.opacity2 = 1.0f;
        BubbleFifthParams.opacity3 = 1.0f;
        BubbleFifthParams.opacity4 = 1.0f;
        BubbleFifthParams.opacity5 = 1.0f;

        BubbleFifthParams.spotColor.alpha = 0.43137255f;
        BubbleFifthParams.spotColor.red = 0.105882354f;
        BubbleFifthParams.spotColor.green = 0.07058824f;
        BubbleFifthParams.spotColor.blue = 0.0f;

        BubbleFifthParams.spotCenter.x = 345.0f;
        BubbleFifthParams.spotCenter.y = 156.0f;
        BubbleFifthParams.spotCenter.z = 0.0f;

        BubbleFifthParams.spotRadius = 423.0f;

        //-------------sixth params--------------//
        BubbleSixthParams.intensity = 1.0f;
        BubbleSixthParams.maxSpeed = 0.0f;
        BubbleSixthParams.minSpeed = 0.0f;

        BubbleSixthParams.color1.alpha = 1.0f;
        BubbleSixthParams.color1.red = 1.0f;
        BubbleSixthParams.color1.green = 0.09803922f;
        BubbleSixthParams.color1.blue = 0.2f;

        BubbleSixthParams.color2.alpha = 0.45490196f;
        BubbleSixthParams.color2.red = 1.0f;
        BubbleSixthParams.color2.green = 0.12156863f;
        BubbleSixthParams.color2.blue = 0.49803922f;

        BubbleSixthParams.color3.alpha = 0.8352941f;
        BubbleSixthParams.color3.red = 0.8117647f;
        BubbleSixthParams.color3.green = 1.0f;
        BubbleSixthParams.color3.blue = 0.0f;

        BubbleSixthParams.color4.alpha = 0.0f;
        BubbleSixthParams.color4.red = 1.0f;
        BubbleSixthParams.color4.green = 0.1254902f;
        BubbleSixthParams.color4.blue = 0.0f;

        BubbleSixthParams.color5.alpha = 0.0f;
        BubbleSixthParams.color5.red = 1.0f;
        BubbleSixthParams.color5.green = 0.0f;
        BubbleSixthParams.color5.blue = 0.12156863f;

        BubbleSixthParams.center1.x = -493.0f;
        BubbleSixthParams.center1.y = 1281.0f;
        BubbleSixthParams.center1.z = -719.0f;

        BubbleSixthParams.center2.x = 16.0f;
        BubbleSixthParams.center2.y = 555.0f;
        BubbleSixthParams.center2.z = 245.0f;

        BubbleSixthParams.center3.x = 1088.0f;
        BubbleSixthParams.center3.y = 332.0f;
        BubbleSixthParams.center3.z = -412.0f;

        BubbleSixthParams.center4.x = 0.0f;
        BubbleSixthParams.center4.y = 0.0f;
        BubbleSixthParams.center4.z = 0.0f;

        BubbleSixthParams.center5.x = 0.0f;
        BubbleSixthParams.center5.y = 0.0f;
        BubbleSixthParams.center5.z = 0.0f;

        BubbleSixthParams.radius1 = 1705.0f;
        BubbleSixthParams.radius2 = 3071.0f;
        BubbleSixthParams.radius3 = 1334.0f;
        BubbleSixthParams.radius4 = 0.0f;
        BubbleSixthParams.radius5 = 0.0f;

        BubbleSixthParams.opacity1 = 1.0f;
        BubbleSixthParams.opacity2 = 1.0f;
        BubbleSixthParams.opacity3 = 1.0f;
        BubbleSixthParams.opacity4 = 1.0f;
        BubbleSixthParams.opacity5 = 1.0f;

        BubbleSixthParams.spotColor.alpha = 0.43137255f;
        BubbleSixthParams.spotColor.red = 0.105882354f;
        BubbleSixthParams.spotColor.green = 0.07058824f;
        BubbleSixthParams.spotColor.blue = 0.0f;

        BubbleSixthParams.spotCenter.x = 345.0f;
        BubbleSixthParams.spotCenter.y = 156.0f;
        BubbleSixthParams.spotCenter.z = 0.0f;

        // The one field besides intensity where this set differs from the fifth.
        BubbleSixthParams.spotRadius = 504.0f;

        // Writes to the static fields of the superclass itself; BubbleSettings below receives the
        // same values except intensity 0.0 and a different spot center.
        BubbleSettingsHolder.intensity = 1.0f;
        // Equal min and max speed, so this set uses one fixed speed of 2.0.
        BubbleSettingsHolder.maxSpeed = 2.0f;
        BubbleSettingsHolder.minSpeed = 2.0f;

        BubbleSettingsHolder.color1.alpha = 0.247058824f;
        BubbleSettingsHolder.color1.red = 1.0f;
        BubbleSettingsHolder.color1.green = 0.0f;
        BubbleSettingsHolder.color1.blue = 0.447058827f;

        BubbleSettingsHolder.color2.alpha = 1.0f;
        BubbleSettingsHolder.color2.red = 1.0f;
        BubbleSettingsHolder.color2.green = 0.062745102f;
        BubbleSettingsHolder.color2.blue = 0.901960790f;

        BubbleSettingsHolder.color3.alpha = 0.274509817f;
        BubbleSettingsHolder.color3.red = 1.0f;
        BubbleSettingsHolder.color3.green = 0.192156866f;
        BubbleSettingsHolder.color3.blue = 0.258823544f;

        BubbleSettingsHolder.color4.alpha = 0.325490206f;
        BubbleSettingsHolder.color4.red = 1.0f;
        BubbleSettingsHolder.color4.green = 0.309803933f;
        BubbleSettingsHolder.color4.blue = 0.066666670f;

        BubbleSettingsHolder.color5.alpha = 0.372549027f;
        BubbleSettingsHolder.color5.red = 1.0f;
        BubbleSettingsHolder.color5.green = 0.145098045f;
        BubbleSettingsHolder.color5.blue = 0.388235301f;

        BubbleSettingsHolder.center1.x = 16.0f;
        BubbleSettingsHolder.center1.y = 834.0f;
        BubbleSettingsHolder.center1.z = 47.0f;

        BubbleSettingsHolder.center2.x = -400.0f;
        BubbleSettingsHolder.center2.y = 840.0f;
        BubbleSettingsHolder.center2.z = 9.0f;

        BubbleSettingsHolder.center3.x = -171.0f;
        BubbleSettingsHolder.center3.y = 40.0f;
        BubbleSettingsHolder.center3.z = 0.0f;

        BubbleSettingsHolder.center4.x = -9.0f;
        BubbleSettingsHolder.center4.y = -313.0f;
        // Center 4 has the same y and z of -313.
        BubbleSettingsHolder.center4.z = -313.0f;

        BubbleSettingsHolder.center5.x = 1690.0f;
        BubbleSettingsHolder.center5.y = 809.0f;
        BubbleSettingsHolder.center5.z = 152.0f;

        BubbleSettingsHolder.radius1 = 616.0f;
        BubbleSettingsHolder.radius2 = 1463.0f;
        BubbleSettingsHolder.radius3 = 1190.0f;
        BubbleSettingsHolder.radius4 = 1205.0f;
        BubbleSettingsHolder.radius5 = 1039.0f;


        BubbleSettingsHolder.opacity1 = 1.0f;
        BubbleSettingsHolder.opacity2 = 1.0f;
        BubbleSettingsHolder.opacity3 = 1.0f;
        BubbleSettingsHolder.opacity4 = 1.0f;
        BubbleSettingsHolder.opacity5 = 1.0f;

        // All four spot color components are zero, so this spot is fully transparent.
        BubbleSettingsHolder.spotColor.alpha = 0.0f;
        BubbleSettingsHolder.spotColor.red = 0.0f;
        BubbleSettingsHolder.spotColor.green = 0.0f;
        BubbleSettingsHolder.spotColor.blue = 0.0f;

        BubbleSettingsHolder.spotCenter.x = 816.0f;
        BubbleSettingsHolder.spotCenter.y = 130.0f;
        BubbleSettingsHolder.spotCenter.z = 0.0f;

        BubbleSettingsHolder.spotRadius = 500.0f;

        // Differs from BubbleSettingsHolder only in intensity 0.0 and spot center x 888, y 54
        // instead of 816, 130.
        BubbleSettings.intensity = 0.0f;
        BubbleSettings.maxSpeed = 2.0f;
        BubbleSettings.minSpeed = 2.0f;

        BubbleSettings.color1.alpha = 0.247058824f;
        BubbleSettings.color1.red = 1.0f;
        BubbleSettings.color1.green = 0.0f;
        BubbleSettings.color1.blue = 0.447058827f;

        BubbleSettings.color2.alpha = 1.0f;
        BubbleSettings.color2.red = 1.0f;
        BubbleSettings.color2.green = 0.062745102f;
        BubbleSettings.color2.blue = 0.901960790f;

        BubbleSettings.color3.alpha = 0.274509817f;
        BubbleSettings.color3.red = 1.0f;
        BubbleSettings.color3.green = 0.192156866f;
        BubbleSettings.color3.blue = 0.258823544f;

        BubbleSettings.color4.alpha = 0.325490206f;
        BubbleSettings.color4.red = 1.0f;
        BubbleSettings.color4.green = 0.309803933f;
        BubbleSettings.color4.blue = 0.066666670f;

        BubbleSettings.color5.alpha = 0.372549027f;
        BubbleSettings.color5.red = 1.0f;
        BubbleSettings.color5.green = 0.145098045f;
        BubbleSettings.color5.blue = 0.388235301f;

        BubbleSettings.center1.x = 16.0f;
        BubbleSettings.center1.y = 834.0f;
        BubbleSettings.center1.z = 47.0f;

        BubbleSettings.center2.x = -400.0f;
        BubbleSettings.center2.y = 840.0f;
        BubbleSettings.center2.z = 9.0f;

        BubbleSettings.center3.x = -171.0f;
        BubbleSettings.center3.y = 40.0f;
        BubbleSettings.center3.z = 0.0f;

        BubbleSettings.center4.x = -9.0f;
        BubbleSettings.center4.y = -313.0f;
        BubbleSettings.center4.z = -313.0f;

        BubbleSettings.center5.x = 1690.0f;
        BubbleSettings.center5.y = 809.0f;
        BubbleSettings.center5.z = 152.0f;

        BubbleSettings.radius1 = 616.0f;
        BubbleSettings.radius2 = 1463.0f;
        BubbleSettings.radius3 = 1190.0f;
        BubbleSettings.radius4 = 1205.0f;
        BubbleSettings.radius5 = 1039.0f;


        BubbleSettings.opacity1 = 1.0f;
        BubbleSettings.opacity2 = 1.0f;
        BubbleSettings.opacity3 = 1.0f;
        BubbleSettings.opacity4 = 1.0f;
        BubbleSettings.opacity5 = 1.0f;

        BubbleSettings.spotColor.alpha = 0.0f;
        BubbleSettings.spotColor.red = 0.0f;
        BubbleSettings.spotColor.green = 0.0f;
        BubbleSettings.spotColor.blue = 0.0f;

        // The only coordinate change from the holder set; the spot radius stays 500.
        BubbleSettings.spotCenter.x = 888.0f;
        BubbleSettings.spotCenter.y = 54.0f;
        BubbleSettings.spotCenter.z = 0.0f;

        BubbleSettings. spotRadius = 500.0f;


        //0-------------alt params--------------//
        BubbleAltParams.intensity = 1.0f;
        BubbleAltParams.maxSpeed = 2.0f;
        BubbleAltParams.minSpeed = 2.0f;

        BubbleAltParams.color1.alpha = 0.4117647f;
        BubbleAltParams.color1.red = 1.0f;
        BubbleAltParams.color1.green = 0.796078443f;
        BubbleAltParams.color1.blue = 0.0f;

        BubbleAltParams.color2.alpha = 0.47843137f;
        BubbleAltParams.color2.red = 0.85882354f;
        BubbleAltParams.color2.green = 0.51372549f;
        BubbleAltParams.color2.blue = 1.0f;

        BubbleAltParams.color3.alpha = 1.0f;
        BubbleAltParams.color3.red = 1.0f;
        BubbleAltParams.color3.green = 0.0f;
        BubbleAltParams.color3.blue = 0.274509817f;

        BubbleAltParams.color4.alpha = 0.325490206f;
        BubbleAltParams.color4.red = 1.0f;
        BubbleAltParams.color4.green = 0.137254909f;
        BubbleAltParams.color4.blue = 0.474509805f;

        BubbleAltParams.color5.alpha = 0.490196079f;
        BubbleAltParams.color5.red = 1.0f;
        BubbleAltParams.color5.green = 0.811764717f;
        BubbleAltParams.color5.blue = 0.192156866f;

        BubbleAltParams.center1.x = 549.0f;
        BubbleAltParams.center1.y = 493.0f;
        BubbleAltParams.center1.z = -47.0f;

        BubbleAltParams.center2.x = 2160.0f;
        BubbleAltParams.center2.y = 1268.0f;
        BubbleAltParams.center2.z = 710.0f;

        BubbleAltParams.center3.x = 1746.0f;
        BubbleAltParams.center3.y = 1702.0f;
        BubbleAltParams.center3.z = 704.0f;

        BubbleAltParams.center4.x = -691.0f;
        BubbleAltParams.center4.y = -524.0f;
        BubbleAltParams.center4.z = -660.0f;

        BubbleAltParams.center5.x = 1318.0f;
        BubbleAltParams.center5.y = 840.0f;
        BubbleAltParams.center5.z = -462.0f;

        BubbleAltParams.radius1 = 1233.0f;
        BubbleAltParams.radius2 = 2166.0f;
        BubbleAltParams.radius3 = 1226.0f;
        BubbleAltParams.radius4 = 2661.0f;
        BubbleAltParams.radius5 = 1061.0f;

        BubbleAltParams.opacity1 = 1.0f;
        // Opacity 2 is zero, so this set is the only one here with color 2 set to zero opacity
        // while its color keeps alpha 0.478.
        BubbleAltParams.opacity2 = 0.0f;
        BubbleAltParams.opacity3 = 1.0f;
        BubbleAltParams.opacity4 = 1.0f;
        BubbleAltParams.opacity5 = 1.0f;

        BubbleAltParams.spotColor.alpha = 0.0f;
        BubbleAltParams.spotColor.red = 0.0f;
        BubbleAltParams.spotColor.green = 0.0f;
        BubbleAltParams.spotColor.blue = 0.0f;

        // Same spot center as BubbleMainParams, with a larger radius of 1035 instead of 685.
        BubbleAltParams.spotCenter.x = 250.0f;
        BubbleAltParams.spotCenter.y = 1767.0f;
        BubbleAltParams.spotCenter.z = 0.0f;

        BubbleAltParams. spotRadius = 1035.0f;

        //0-------------bubble //style---------------------//
        BubbleStyle.intensity = 1.0f;
        BubbleStyle.maxSpeed = 0.0f;
        BubbleStyle.minSpeed = 0.0f;

        BubbleStyle.color1.alpha = 1.0f;
        BubbleStyle.color1.red = 1.0f;
        BubbleStyle.color1.green = 0.0235294122f;
        BubbleStyle.color1.blue = 0.0f;

        BubbleStyle.color2.alpha = 1.0f;
        BubbleStyle.color2.red = 1.0f;
        BubbleStyle.color2.green = 0.0f;
        BubbleStyle.color2.blue = 0.568627477f;

        BubbleStyle.color3.alpha = 1.0f;
        BubbleStyle.color3.red = 0.729411781f;
        BubbleStyle.color3.green = 0.898039222f;
        BubbleStyle.color3.blue = 1.0f;

        BubbleStyle.color4.alpha = 0.0f;
        BubbleStyle.color4.red = 0.0f;
        BubbleStyle.color4.green = 0.0f;
        BubbleStyle.color4.blue = 0.0f;

        BubbleStyle.color5.alpha = 0.0f;
        BubbleStyle.color5.red = 0.0f;
        BubbleStyle.color5.green = 0.0f;
        BubbleStyle.color5.blue = 0.0f;

        BubbleStyle.center1.x = -468.0f;
        BubbleStyle.center1.y = 1293.0f;
        BubbleStyle.center1.z = -102.0f;

        BubbleStyle.center2.x = 1082.0f;
        BubbleStyle.center2.y = 437.0f;
        BubbleStyle.center2.z = -28.0f;

        BubbleStyle.center3.x = 875.0f;
        BubbleStyle.center3.y = 380.0f;
        BubbleStyle.center3.z = 0.0f;

        BubbleStyle.center4.x = 0.0f;
        BubbleStyle.center4.y = 0.0f;
        BubbleStyle.center4.z = 0.0f;

        BubbleStyle.center5.x = 0.0f;
        BubbleStyle.center5.y = 0.0f;
        BubbleStyle.center5.z = 0.0f;

        BubbleStyle.radius1 = 1850.0f;
        BubbleStyle.radius2 = 673.0f;
        BubbleStyle.radius3 = 1000.0f;
        BubbleStyle.radius4 = 0.0f;
        BubbleStyle.radius5 = 0.0f;

        BubbleStyle.opacity1 = 1.0f;
        BubbleStyle.opacity2 = 1.0f;
        // Opacity 3 is zero while color 3 stays opaque, so the opacity field alone decides whether
        // this color contributes.
        BubbleStyle.opacity3 = 0.0f;
        BubbleStyle.opacity4 = 1.0f;
        BubbleStyle.opacity5 = 1.0f;

        BubbleStyle.spotColor.alpha = 0.0f;
        BubbleStyle.spotColor.red = 0.0f;
        BubbleStyle.spotColor.green = 0.0f;
        BubbleStyle.spotColor.blue = 0.0f;

        // The spot center shares x 875 with center 3, and the spot radius equals center 3's y of
        // 380.
        BubbleStyle.spotCenter.x = 875.0f;
        BubbleStyle.spotCenter.y = 936.0f;
        BubbleStyle.spotCenter.z = 0.0f;

        BubbleStyle. spotRadius = 380.0f;

		//-----------bubble defaults2-----------//
		BubbleThemeDefaults2.color1.alpha = 1.0f;
        // Every color in this set is opaque black.
        BubbleThemeDefaults2.color1.red = 0.0f;
        BubbleThemeDefaults2.color1.green = 0.0f;
        BubbleThemeDefaults2.color1.blue = 0.0f;

        BubbleThemeDefaults2.color3.alpha = 1.0f;
        BubbleThemeDefaults2.color3.red = 0.0f;
        BubbleThemeDefaults2.color3.green = 0.0f;
        BubbleThemeDefaults2.color3.blue = 0.0f;

        BubbleThemeDefaults2.color4.alpha = 1.0f;
        BubbleThemeDefaults2.color4.red = 0.0f;
        BubbleThemeDefaults2.color4.green = 0.0f;
        BubbleThemeDefaults2.color4.blue = 0.0f;

        BubbleThemeDefaults2.color5.alpha = 1.0f;
        BubbleThemeDefaults2.color5.red = 0.0f;
        BubbleThemeDefaults2.color5.green = 0.0f;
        BubbleThemeDefaults2.color5.blue = 0.0f;

        BubbleThemeDefaults2.color6.alpha = 1.0f;
        BubbleThemeDefaults2.color6.red = 0.0f;
        BubbleThemeDefaults2.color6.green = 0.0f;
        BubbleThemeDefaults2.color6.blue = 0.0f;

        BubbleThemeDefaults2.color2.alpha = 1.0f;
        BubbleThemeDefaults2.color2.red = 0.0f;
        BubbleThemeDefaults2.color2.green = 0.0f;
        BubbleThemeDefaults2.color2.blue = 0.0f;

        BubbleThemeDefaults2.color7.alpha = 1.0f;
        BubbleThemeDefaults2.color7.red = 0.0f;
        BubbleThemeDefaults2.color7.green = 0.0f;
        BubbleThemeDefaults2.color7.blue = 0.0f;

        BubbleThemeDefaults2.color9.alpha = 1.0f;
        BubbleThemeDefaults2.color9.red = 0.0f;
        BubbleThemeDefaults2.color9.green = 0.0f;
        BubbleThemeDefaults2.color9.blue = 0.0f;

        BubbleThemeDefaults2.color10.alpha = 1.0f;
        BubbleThemeDefaults2.color10.red = 0.0f;
        BubbleThemeDefaults2.color10.green = 0.0f;
        BubbleThemeDefaults2.color10.blue = 0.0f;

        BubbleThemeDefaults2.color11.alpha = 1.0f;
        BubbleThemeDefaults2.color11.red = 0.0f;
        BubbleThemeDefaults2.color11.green = 0.0f;
        BubbleThemeDefaults2.color11.blue = 0.0f;

        BubbleThemeDefaults2.color12.alpha = 1.0f;
        BubbleThemeDefaults2.color12.red = 0.0f;
        BubbleThemeDefaults2.color12.green = 0.0f;
        BubbleThemeDefaults2.color12.blue = 0.0f;

        BubbleThemeDefaults2.color8.alpha = 1.0f;
        BubbleThemeDefaults2.color8.red = 0.0f;
        BubbleThemeDefaults2.color8.green = 0.0f;
        BubbleThemeDefaults2.color8.blue = 0.0f;

        BubbleThemeDefaults2.color13.alpha = 1.0f;
        BubbleThemeDefaults2.color13.red = 0.0f;
        BubbleThemeDefaults2.color13.green = 0.0f;
        BubbleThemeDefaults2.color13.blue = 0.0f;

        BubbleThemeDefaults2.color15.alpha = 1.0f;
        BubbleThemeDefaults2.color15.red = 0.0f;
        BubbleThemeDefaults2.color15.green = 0.0f;
        BubbleThemeDefaults2.color15.blue = 0.0f;

        BubbleThemeDefaults2.color14.alpha = 1.0f;
        BubbleThemeDefaults2.color14.red = 0.0f;
        BubbleThemeDefaults2.color14.green = 0.0f;
        BubbleThemeDefaults2.color14.blue = 0.0f;

        //----------bubble theme defaults-----------//

        BubbleThemeDefaults.color1.alpha = 1.0f;
        BubbleThemeDefaults.color1.red = 1.0f;
        BubbleThemeDefaults.color1.green = 1.0f;
        BubbleThemeDefaults.color1.blue = 1.0f;

        BubbleThemeDefaults.color3.alpha = 1.0f;
        BubbleThemeDefaults.color3.red = 0.105882354f;
        BubbleThemeDefaults.color3.green = 0.043137256f;
        BubbleThemeDefaults.color3.blue = 0.0f;

        BubbleThemeDefaults.color4.alpha = 1.0f;
        BubbleThemeDefaults.color4.red = 0.1921568661f;
        BubbleThemeDefaults.color4.green = 0.062745104f;
        BubbleThemeDefaults.color4.blue = 0.0f;

        BubbleThemeDefaults.color5.alpha = 1.0f;
        BubbleThemeDefaults.color5.red = 0.09803922f;
        BubbleThemeDefaults.color5.green = 0.03921569f;
        BubbleThemeDefaults.color5.blue = 0.0f;

        BubbleThemeDefaults.color6.alpha = 1.0f;
        BubbleThemeDefaults.color6.red = 0.0f;
        BubbleThemeDefaults.color6.green = 0.0f;
        BubbleThemeDefaults.color6.blue = 0.0f;

        BubbleThemeDefaults.color2.alpha = 1.0f;
        BubbleThemeDefaults.color2.red = 0.137254909f;
        BubbleThemeDefaults.color2.green = 0.035294120f;
        BubbleThemeDefaults.color2.blue = 0.0f;

        BubbleThemeDefaults.color7.alpha = 1.0f;
        BubbleThemeDefaults.color7.red = 0.164705884f;
        BubbleThemeDefaults.color7.green = 0.050980393f;
        BubbleThemeDefaults.color7.blue = 0.0f;

        BubbleThemeDefaults.color9.alpha = 1.0f;
        BubbleThemeDefaults.color9.red = 0.160784319f;
        BubbleThemeDefaults.color9.green = 0.023529412f;
        BubbleThemeDefaults.color9.blue = 0.0f;

        BubbleThemeDefaults.color10.alpha = 1.0f;
        BubbleThemeDefaults.color10.red = 0.12156863f;
        BubbleThemeDefaults.color10.green = 0.047058824f;
        BubbleThemeDefaults.color10.blue = 0.0f;

        BubbleThemeDefaults.color11.alpha = 1.0f;
        BubbleThemeDefaults.color11.red = 0.133333340f;
        BubbleThemeDefaults.color11.green = 0.035294120f;
        BubbleThemeDefaults.color11.blue = 0.0f;

        BubbleThemeDefaults.color12.alpha = 1.0f;
        BubbleThemeDefaults.color12.red = 0.0901960805f;
        BubbleThemeDefaults.color12.green = 0.031372550f;
        BubbleThemeDefaults.color12.blue = 0.0f;

        BubbleThemeDefaults.color8.alpha = 1.0f;
        BubbleThemeDefaults.color8.red = 0.0705882385f;
        BubbleThemeDefaults.color8.green = 0.0f;
        BubbleThemeDefaults.color8.blue = 0.109803921f;

        // Colors 13 and 15 have alpha just under 1.0, unlike the rest of this set.
        BubbleThemeDefaults.color13.alpha = 0.992156863f;
        BubbleThemeDefaults.color13.red = 0.101960786f;
        BubbleThemeDefaults.color13.green = 0.043137256f;
        BubbleThemeDefaults.color13.blue = 0.0f;

        BubbleThemeDefaults.color15.alpha = 0.992156863f;
        BubbleThemeDefaults.color15.red = 0.133333340f;
        BubbleThemeDefaults.color15.green = 0.039215688f;
        BubbleThemeDefaults.color15.blue = 0.0f;

        BubbleThemeDefaults.color14.alpha = 1.0f;
        BubbleThemeDefaults.color14.red = 0.0f;
        BubbleThemeDefaults.color14.green = 0.0f;
        BubbleThemeDefaults.color14.blue = 0.0f;

        //----------bubble style defaults-----------//

        BubbleStyleDefaults.color1.alpha = 1.0f;
        BubbleStyleDefaults.color1.red = 0.0f;
        BubbleStyleDefaults.color1.green = 0.0f;
        BubbleStyleDefaults.color1.blue = 0.0f;

        BubbleStyleDefaults.color3.alpha = 1.0f;
        BubbleStyleDefaults.color3.red = 0.09803922f;
        BubbleStyleDefaults.color3.green = 0.015686275f;
        BubbleStyleDefaults.color3.blue = 0.0f;

        BubbleStyleDefaults.color4.alpha = 1.0f;
        BubbleStyleDefaults.color4.red = 0.133333340f;
        BubbleStyleDefaults.color4.green = 0.019607844f;
        BubbleStyleDefaults.color4.blue = 0.0f;

        BubbleStyleDefaults.color5.alpha = 1.0f;
        BubbleStyleDefaults.color5.red = 0.20784314f;
        BubbleStyleDefaults.color5.green = 0.03529412f;
        BubbleStyleDefaults.color5.blue = 0.0f;

        BubbleStyleDefaults.color6.alpha = 1.0f;
        BubbleStyleDefaults.color6.red = 0.17647060f;
        BubbleStyleDefaults.color6.green = 0.02745098f;
        BubbleStyleDefaults.color6.blue = 0.0f;

        BubbleStyleDefaults.color2.alpha = 1.0f;
        BubbleStyleDefaults.color2.red = 0.0f;
        BubbleStyleDefaults.color2.green = 0.0f;
        BubbleStyleDefaults.color2.blue = 0.0f;

        BubbleStyleDefaults.color7.alpha = 1.0f;
        BubbleStyleDefaults.color7.red = 0.1254902f;
        BubbleStyleDefaults.color7.green = 0.019607844f;
        BubbleStyleDefaults.color7.blue = 0.0f;

        BubbleStyleDefaults.color9.alpha = 1.0f;
        BubbleStyleDefaults.color9.red = 0.247058824f;
        BubbleStyleDefaults.color9.green = 0.090196084f;
        BubbleStyleDefaults.color9.blue = 0.0f;

        BubbleStyleDefaults.color10.alpha = 1.0f;
        BubbleStyleDefaults.color10.red = 0.294117659f;
        BubbleStyleDefaults.color10.green = 0.062745102f;
        BubbleStyleDefaults.color10.blue = 0.0f;

        BubbleStyleDefaults.color11.alpha = 1.0f;
        BubbleStyleDefaults.color11.red = 0.294117659f;
        BubbleStyleDefaults.color11.green = 0.078431375f;
        BubbleStyleDefaults.color11.blue = 0.0f;

        BubbleStyleDefaults.color12.alpha = 1.0f;
        BubbleStyleDefaults.color12.red = 0.227450982f;
        BubbleStyleDefaults.color12.green = 0.0f;
        BubbleStyleDefaults.color12.blue = 0.066666670f;

        BubbleStyleDefaults.color8.alpha = 1.0f;
        BubbleStyleDefaults.color8.red = 0.16470589f;
        BubbleStyleDefaults.color8.green = 0.086274512f;
        BubbleStyleDefaults.color8.blue = 0.0f;

        BubbleStyleDefaults.color13.alpha = 1.0f;
        BubbleStyleDefaults.color13.red = 0.250980407f;
        BubbleStyleDefaults.color13.green = 0.0f;
        BubbleStyleDefaults.color13.blue = 0.050980393f;

        BubbleStyleDefaults.color15.alpha = 1.0f;
        BubbleStyleDefaults.color15.red = 0.0f;
        BubbleStyleDefaults.color15.green = 0.0f;
        BubbleStyleDefaults.color15.blue = 0.0f;

        BubbleStyleDefaults.color14.alpha = 1.0f;
        BubbleStyleDefaults.color14.red = 0.145098045f;
        BubbleStyleDefaults.color14.green = 0.047058824f;
        BubbleStyleDefaults.color14.blue = 0.0f;

    }

}
