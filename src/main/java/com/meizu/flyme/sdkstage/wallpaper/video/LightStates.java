/*
 * Holds three LightState targets that LightStrengthController selects as first, second and third
 * for the AOD, keyguard and unlock actions; defaults are 0, 1 and 1, which subclasses overwrite.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

public class LightStates {

  protected LightState first = new LightState();
  protected LightState second = new LightState();
  protected LightState third = new LightState();

  public LightStates() {
    first.strength = 0;
    second.strength = 1;
    third.strength = 1;
  }

  public LightState getFirst() {
      return first;
  }

  public LightState getSecond() {
      return second;
  }

  public LightState getThird() {
      return third;
  }
}
