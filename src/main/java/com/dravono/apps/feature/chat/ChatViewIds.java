package com.dravono.apps.feature.chat;

/**
 * Compile-time int constants are inlined into callers, so a changed value reaches a caller only
 * after it is rebuilt.
 */
public final class ChatViewIds {
  /**
   * No two names share a value. Sorted by value, they run LowerA to LowerZ, A to Z, LowerA0 to
   * LowerZ0, A0 to Z0, then LowerA1 to LowerX1. For example, LowerZ is 2131362143 and A is
   * 2131362144.
   */
  public static final int chatViewIdA = 2131362144;

  /**
   * A suffix marks a separate constant, not an offset. chatViewIdA is 2131362144 while
   * chatViewIdA0 is 2131362783, so one value cannot be derived from the other.
   */
  public static final int chatViewIdA0 = 2131362783;

  public static final int chatViewIdB = 2131362145;

  public static final int chatViewIdB0 = 2131362803;

  /**
   * Neighbouring letters are not always one apart. A is 2131362144 and B is 2131362145, but C
   * jumps to 2131362172.
   */
  public static final int chatViewIdC = 2131362172;

  public static final int chatViewIdC0 = 2131362834;

  public static final int chatViewIdD = 2131362176;

  public static final int chatViewIdD0 = 2131362835;

  public static final int chatViewIdE = 2131362178;

  public static final int chatViewIdE0 = 2131362895;

  public static final int chatViewIdF = 2131362185;

  public static final int chatViewIdF0 = 2131362918;

  public static final int chatViewIdG = 2131362229;

  public static final int chatViewIdG0 = 2131362931;

  public static final int chatViewIdH = 2131362269;

  public static final int chatViewIdH0 = 2131362944;

  public static final int chatViewIdI = 2131362287;

  public static final int chatViewIdI0 = 2131362949;

  public static final int chatViewIdJ = 2131362297;

  public static final int chatViewIdJ0 = 2131362950;

  public static final int chatViewIdK = 2131362312;

  public static final int chatViewIdK0 = 2131362963;

  public static final int chatViewIdL = 2131362316;

  public static final int chatViewIdL0 = 2131362968;

  public static final int chatViewIdM = 2131362332;

  public static final int chatViewIdM0 = 2131362970;

  public static final int chatViewIdN = 2131362354;

  public static final int chatViewIdN0 = 2131362972;

  public static final int chatViewIdO = 2131362355;

  public static final int chatViewIdO0 = 2131363025;

  public static final int chatViewIdP = 2131362356;

  public static final int chatViewIdP0 = 2131363032;

  public static final int chatViewIdQ = 2131362362;

  public static final int chatViewIdQ0 = 2131363046;

  public static final int chatViewIdR = 2131362363;

  public static final int chatViewIdR0 = 2131363048;

  public static final int chatViewIdS = 2131362365;

  public static final int chatViewIdS0 = 2131363050;

  public static final int chatViewIdT = 2131362366;

  public static final int chatViewIdT0 = 2131363154;

  public static final int chatViewIdU = 2131362374;

  public static final int chatViewIdU0 = 2131363155;

  public static final int chatViewIdV = 2131362376;

  public static final int chatViewIdV0 = 2131363156;

  public static final int chatViewIdW = 2131362384;

  public static final int chatViewIdW0 = 2131363180;

  public static final int chatViewIdX = 2131362393;

  public static final int chatViewIdX0 = 2131363230;

  public static final int chatViewIdY = 2131362454;

  public static final int chatViewIdY0 = 2131363261;

  public static final int chatViewIdZ = 2131362458;

  public static final int chatViewIdZ0 = 2131363266;

  /**
   * The Lower names are a separate set from the upper-case ones. chatViewIdLowerA is 2131361913
   * and chatViewIdA is 2131362144.
   */
  public static final int chatViewIdLowerA = 2131361913;

  public static final int chatViewIdLowerA0 = 2131362467;

  public static final int chatViewIdLowerA1 = 2131363272;

  public static final int chatViewIdLowerB = 2131361914;

  public static final int chatViewIdLowerB0 = 2131362480;

  public static final int chatViewIdLowerB1 = 2131363274;

  public static final int chatViewIdLowerC = 2131361921;

  public static final int chatViewIdLowerC0 = 2131362492;

  public static final int chatViewIdLowerC1 = 2131363304;

  public static final int chatViewIdLowerD = 2131361946;

  public static final int chatViewIdLowerD0 = 2131362500;

  public static final int chatViewIdLowerD1 = 2131363307;

  public static final int chatViewIdLowerE = 2131361954;

  public static final int chatViewIdLowerE0 = 2131362515;

  public static final int chatViewIdLowerE1 = 2131363338;

  public static final int chatViewIdLowerF = 2131361995;

  public static final int chatViewIdLowerF0 = 2131362531;

  public static final int chatViewIdLowerF1 = 2131363339;

  public static final int chatViewIdLowerG = 2131361998;

  public static final int chatViewIdLowerG0 = 2131362542;

  public static final int chatViewIdLowerG1 = 2131363342;

  public static final int chatViewIdLowerH = 2131361999;

  public static final int chatViewIdLowerH0 = 2131362553;

  public static final int chatViewIdLowerH1 = 2131363354;

  public static final int chatViewIdLowerI = 2131362002;

  public static final int chatViewIdLowerI0 = 2131362555;

  public static final int chatViewIdLowerI1 = 2131363365;

  public static final int chatViewIdLowerJ = 2131362008;

  public static final int chatViewIdLowerJ0 = 2131362575;

  public static final int chatViewIdLowerJ1 = 2131363373;

  public static final int chatViewIdLowerK = 2131362009;

  public static final int chatViewIdLowerK0 = 2131362581;

  public static final int chatViewIdLowerK1 = 2131363402;

  public static final int chatViewIdLowerL = 2131362010;

  public static final int chatViewIdLowerL0 = 2131362583;

  public static final int chatViewIdLowerL1 = 2131363403;

  public static final int chatViewIdLowerM = 2131362012;

  public static final int chatViewIdLowerM0 = 2131362586;

  public static final int chatViewIdLowerM1 = 2131363412;

  public static final int chatViewIdLowerN = 2131362028;

  public static final int chatViewIdLowerN0 = 2131362600;

  public static final int chatViewIdLowerN1 = 2131363414;

  public static final int chatViewIdLowerO = 2131362029;

  public static final int chatViewIdLowerO0 = 2131362610;

  public static final int chatViewIdLowerO1 = 2131363415;

  public static final int chatViewIdLowerP = 2131362045;

  public static final int chatViewIdLowerP0 = 2131362611;

  public static final int chatViewIdLowerP1 = 2131363421;

  public static final int chatViewIdLowerQ = 2131362046;

  public static final int chatViewIdLowerQ0 = 2131362641;

  public static final int chatViewIdLowerQ1 = 2131363425;

  public static final int chatViewIdLowerR = 2131362062;

  public static final int chatViewIdLowerR0 = 2131362686;

  public static final int chatViewIdLowerR1 = 2131363427;

  public static final int chatViewIdLowerS = 2131362068;

  public static final int chatViewIdLowerS0 = 2131362765;

  public static final int chatViewIdLowerS1 = 2131363440;

  public static final int chatViewIdLowerT = 2131362075;

  public static final int chatViewIdLowerT0 = 2131362769;

  public static final int chatViewIdLowerT1 = 2131363451;

  public static final int chatViewIdLowerU = 2131362078;

  public static final int chatViewIdLowerU0 = 2131362771;

  public static final int chatViewIdLowerU1 = 2131363462;

  public static final int chatViewIdLowerV = 2131362110;

  public static final int chatViewIdLowerV0 = 2131362773;

  public static final int chatViewIdLowerV1 = 2131363473;

  public static final int chatViewIdLowerW = 2131362115;

  public static final int chatViewIdLowerW0 = 2131362774;

  public static final int chatViewIdLowerW1 = 2131363490;

  public static final int chatViewIdLowerX = 2131362140;

  public static final int chatViewIdLowerX0 = 2131362777;

  public static final int chatViewIdLowerX1 = 2131363506;

  /**
   * LowerY and LowerZ have only plain and 0 variants. LowerX1 (2131363506) is the last and highest
   * 1-suffixed value.
   */
  public static final int chatViewIdLowerY = 2131362142;

  public static final int chatViewIdLowerY0 = 2131362778;

  public static final int chatViewIdLowerZ = 2131362143;

  public static final int chatViewIdLowerZ0 = 2131362782;
}
