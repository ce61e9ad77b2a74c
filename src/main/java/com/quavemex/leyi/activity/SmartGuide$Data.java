/*
 * One hotspot: its tag and its position in the coordinates of the 640-pixel-wide image.
 */
package com.quavemex.leyi.activity;

class SmartGuide$Data {
  String tag;

  int posX;

  int posY;

  SmartGuide$Data(SmartGuide outer) {
  }
}
