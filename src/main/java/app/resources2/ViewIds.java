package app.resources2;

/**
 * Resource ids.
 */
public final class ViewIds {
  /**
   * Each letter has a base id followed by ids with suffixes 0, 1 and 2, and within every group the
   * values rise with the suffix. For example, viewA is 2131362230, viewA0 2131362664, viewA1
   * 2131363115 and viewA2 2131363414. Since these are compile-time constants, callers hold copies
   * of the values and must be recompiled when they change.
   */
  public static final int viewA = 2131362230;
  /**
   * The suffix bands never overlap. Base ids end at 2131362501 (viewZ). Suffix 0 spans 2131362506
   * to 2131362915, suffix 1 spans 2131362917 to 2131363272, and suffix 2 starts at 2131363273.
   */
  public static final int viewA0 = 2131362664;
  public static final int viewA1 = 2131363115;
  public static final int viewA2 = 2131363414;
  /**
   * Within each band the values increase from A to Z. For example, viewB 2131362269 comes after
   * viewA 2131362230, and viewZ 2131362501 is the largest base id.
   */
  public static final int viewB = 2131362269;
  public static final int viewB0 = 2131362665;
  public static final int viewB1 = 2131363128;
  public static final int viewB2 = 2131363416;
  public static final int viewC = 2131362271;
  public static final int viewC0 = 2131362666;
  public static final int viewC1 = 2131363129;
  public static final int viewC2 = 2131363419;
  public static final int viewD = 2131362279;
  public static final int viewD0 = 2131362682;
  public static final int viewD1 = 2131363130;
  public static final int viewD2 = 2131363420;
  public static final int viewE = 2131362281;
  public static final int viewE0 = 2131362686;
  public static final int viewE1 = 2131363131;
  public static final int viewE2 = 2131363426;
  public static final int viewF = 2131362287;
  public static final int viewF0 = 2131362694;
  public static final int viewF1 = 2131363135;
  public static final int viewF2 = 2131363430;
  public static final int viewG = 2131362290;
  public static final int viewG0 = 2131362699;
  public static final int viewG1 = 2131363136;
  public static final int viewG2 = 2131363431;
  public static final int viewH = 2131362314;
  public static final int viewH0 = 2131362703;
  public static final int viewH1 = 2131363140;
  public static final int viewH2 = 2131363440;
  public static final int viewI = 2131362339;
  public static final int viewI0 = 2131362704;
  public static final int viewI1 = 2131363150;
  public static final int viewI2 = 2131363441;
  public static final int viewJ = 2131362342;
  public static final int viewJ0 = 2131362714;
  public static final int viewJ1 = 2131363156;
  public static final int viewJ2 = 2131363442;
  public static final int viewK = 2131362345;
  public static final int viewK0 = 2131362749;
  public static final int viewK1 = 2131363157;
  public static final int viewK2 = 2131363443;
  public static final int viewL = 2131362363;
  public static final int viewL0 = 2131362752;
  public static final int viewL1 = 2131363158;
  public static final int viewL2 = 2131363451;
  public static final int viewM = 2131362367;
  public static final int viewM0 = 2131362753;
  public static final int viewM1 = 2131363159;
  public static final int viewM2 = 2131363452;
  public static final int viewN = 2131362376;
  public static final int viewN0 = 2131362754;
  public static final int viewN1 = 2131363162;
  public static final int viewN2 = 2131363453;
  public static final int viewO = 2131362395;
  public static final int viewO0 = 2131362766;
  public static final int viewO1 = 2131363163;
  public static final int viewO2 = 2131363454;
  public static final int viewP = 2131362402;
  public static final int viewP0 = 2131362774;
  public static final int viewP1 = 2131363164;
  public static final int viewP2 = 2131363455;
  public static final int viewQ = 2131362407;
  public static final int viewQ0 = 2131362782;
  public static final int viewQ1 = 2131363171;
  public static final int viewQ2 = 2131363473;
  public static final int viewR = 2131362414;
  public static final int viewR0 = 2131362787;
  public static final int viewR1 = 2131363180;
  public static final int viewR2 = 2131363489;
  public static final int viewS = 2131362423;
  public static final int viewS0 = 2131362788;
  public static final int viewS1 = 2131363182;
  public static final int viewS2 = 2131363490;
  public static final int viewT = 2131362424;
  public static final int viewT0 = 2131362831;
  public static final int viewT1 = 2131363222;
  public static final int viewT2 = 2131363507;
  /**
   * Letters U to Z end at suffix 1, so no constant here is named viewU2 through viewZ2.
   */
  public static final int viewU = 2131362433;
  public static final int viewU0 = 2131362832;
  public static final int viewU1 = 2131363228;
  public static final int viewV = 2131362434;
  public static final int viewV0 = 2131362835;
  public static final int viewV1 = 2131363232;
  public static final int viewW = 2131362435;
  public static final int viewW0 = 2131362839;
  public static final int viewW1 = 2131363246;
  public static final int viewX = 2131362493;
  public static final int viewX0 = 2131362880;
  public static final int viewX1 = 2131363257;
  public static final int viewY = 2131362494;
  public static final int viewY0 = 2131362894;
  public static final int viewY1 = 2131363259;
  public static final int viewZ = 2131362501;
  public static final int viewZ0 = 2131362915;
  public static final int viewZ1 = 2131363272;
  /**
   * In every band the lower-case groups sort below all upper-case ones. For example, viewLowerZ
   * 2131362229 is one under viewA 2131362230, and viewLowerZ2 2131363393 is under viewA2
   * 2131363414.
   */
  public static final int viewLowerA = 2131361876;
  public static final int viewLowerA0 = 2131362506;
  public static final int viewLowerA1 = 2131362917;
  public static final int viewLowerA2 = 2131363273;
  /**
   * The values of neighbouring letters can differ by just 1, as viewLowerA 2131361876 and
   * viewLowerB 2131361877 do, so every constant is distinct but the gaps are not uniform.
   */
  public static final int viewLowerB = 2131361877;
  public static final int viewLowerB0 = 2131362513;
  public static final int viewLowerB1 = 2131362920;
  public static final int viewLowerB2 = 2131363274;
  public static final int viewLowerC = 2131361918;
  public static final int viewLowerC0 = 2131362527;
  public static final int viewLowerC1 = 2131362929;
  public static final int viewLowerC2 = 2131363276;
  public static final int viewLowerD = 2131361961;
  public static final int viewLowerD0 = 2131362528;
  public static final int viewLowerD1 = 2131362932;
  public static final int viewLowerD2 = 2131363298;
  public static final int viewLowerE = 2131361970;
  public static final int viewLowerE0 = 2131362529;
  public static final int viewLowerE1 = 2131362943;
  public static final int viewLowerE2 = 2131363304;
  public static final int viewLowerF = 2131362021;
  public static final int viewLowerF0 = 2131362531;
  public static final int viewLowerF1 = 2131362946;
  public static final int viewLowerF2 = 2131363312;
  public static final int viewLowerG = 2131362030;
  public static final int viewLowerG0 = 2131362533;
  public static final int viewLowerG1 = 2131362948;
  public static final int viewLowerG2 = 2131363340;
  public static final int viewLowerH = 2131362031;
  public static final int viewLowerH0 = 2131362535;
  public static final int viewLowerH1 = 2131362955;
  public static final int viewLowerH2 = 2131363344;
  public static final int viewLowerI = 2131362045;
  public static final int viewLowerI0 = 2131362536;
  public static final int viewLowerI1 = 2131362956;
  public static final int viewLowerI2 = 2131363345;
  public static final int viewLowerJ = 2131362046;
  public static final int viewLowerJ0 = 2131362542;
  public static final int viewLowerJ1 = 2131362957;
  public static final int viewLowerJ2 = 2131363347;
  public static final int viewLowerK = 2131362060;
  public static final int viewLowerK0 = 2131362544;
  public static final int viewLowerK1 = 2131362958;
  public static final int viewLowerK2 = 2131363348;
  public static final int viewLowerL = 2131362069;
  public static final int viewLowerL0 = 2131362546;
  public static final int viewLowerL1 = 2131362969;
  public static final int viewLowerL2 = 2131363349;
  public static final int viewLowerM = 2131362074;
  public static final int viewLowerM0 = 2131362547;
  public static final int viewLowerM1 = 2131362971;
  public static final int viewLowerM2 = 2131363350;
  public static final int viewLowerN = 2131362077;
  public static final int viewLowerN0 = 2131362549;
  public static final int viewLowerN1 = 2131362973;
  public static final int viewLowerN2 = 2131363351;
  public static final int viewLowerO = 2131362086;
  public static final int viewLowerO0 = 2131362550;
  public static final int viewLowerO1 = 2131362975;
  public static final int viewLowerO2 = 2131363352;
  public static final int viewLowerP = 2131362104;
  public static final int viewLowerP0 = 2131362551;
  public static final int viewLowerP1 = 2131362984;
  public static final int viewLowerP2 = 2131363354;
  public static final int viewLowerQ = 2131362109;
  public static final int viewLowerQ0 = 2131362552;
  public static final int viewLowerQ1 = 2131362989;
  public static final int viewLowerQ2 = 2131363357;
  public static final int viewLowerR = 2131362147;
  public static final int viewLowerR0 = 2131362569;
  public static final int viewLowerR1 = 2131363002;
  public static final int viewLowerR2 = 2131363358;
  public static final int viewLowerS = 2131362156;
  public static final int viewLowerS0 = 2131362572;
  public static final int viewLowerS1 = 2131363026;
  public static final int viewLowerS2 = 2131363360;
  public static final int viewLowerT = 2131362179;
  public static final int viewLowerT0 = 2131362573;
  public static final int viewLowerT1 = 2131363050;
  public static final int viewLowerT2 = 2131363365;
  public static final int viewLowerU = 2131362186;
  public static final int viewLowerU0 = 2131362575;
  public static final int viewLowerU1 = 2131363055;
  public static final int viewLowerU2 = 2131363367;
  public static final int viewLowerV = 2131362192;
  public static final int viewLowerV0 = 2131362579;
  public static final int viewLowerV1 = 2131363059;
  public static final int viewLowerV2 = 2131363370;
  public static final int viewLowerW = 2131362193;
  public static final int viewLowerW0 = 2131362580;
  public static final int viewLowerW1 = 2131363068;
  public static final int viewLowerW2 = 2131363376;
  public static final int viewLowerX = 2131362195;
  public static final int viewLowerX0 = 2131362586;
  public static final int viewLowerX1 = 2131363103;
  public static final int viewLowerX2 = 2131363389;
  public static final int viewLowerY = 2131362199;
  public static final int viewLowerY0 = 2131362602;
  public static final int viewLowerY1 = 2131363107;
  public static final int viewLowerY2 = 2131363390;
  public static final int viewLowerZ = 2131362229;
  public static final int viewLowerZ0 = 2131362644;
  public static final int viewLowerZ1 = 2131363114;
  public static final int viewLowerZ2 = 2131363393;
}
