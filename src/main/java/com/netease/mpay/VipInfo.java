/*
 * Plain mutable holder of VIP fields, filled and read directly by package code.
 */
package com.netease.mpay;

class VipInfo {
    String credit;
    int vipGrade;
    int vipScore;
    String icon;
    int rangeMin;
    int rangeMax;
}
