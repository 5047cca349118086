/*
 * Each constant's ordinal is the manufacturer code that CanIdParser maps to it, so order matters.
 */
package com.revrobotics.revup;

public enum Manufacturer {
  BROADCAST,
  NI,
  LUMINARY,
  DEKA,
  CTRE,
  REV,
 GRAPPLE,
 MIND_SENSORS, 
 TEAM_USE,
 KAUAI, 
 COPPERFORGE, 
 PLAYING_WITH_FUSION, 
 STUDICA, 
 THRIFTY, 
 REDUX, 
 ANDYMARK, 
 VIVID, 
 VERTOS, 
 SWYFT, 
 LUMYN, 
 BRUSHLAND,
;
}
