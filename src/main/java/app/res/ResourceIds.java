/*
 * Supplies static lookup data in two forms: int constants that act as array positions, and int
 * arrays of identifier values. An element is read as array[constant], but nothing in the class
 * ties a given constant to a given array. Each use must therefore pick a constant below that
 * array's length. There are no methods and no instance state. Java's static initialisation builds
 * every array the first time the class is used, so there is no call order to respect.
 */
package app.res;

/**
 * Styleable attribute arrays and the index constants into those arrays.
 */
public final class ResourceIds {
    /**
     * Each ATTR_ field is a compile-time constant, so javac copies its value into every class that
     * reads it. Changing a number here has no effect on those classes until they are recompiled as
     * well. The values are small non-negative positions, not unique keys, and many constants share
     * a value.
     */
    public static final int ATTR_A0 = 4;
    public static final int ATTR_A1 = 5;
    /**
     * ATTR_A2 and ATTR_A3 both hold 16, so code cannot tell them apart by value. Using both as
     * case labels in one switch would fail to compile as a duplicate label.
     */
    public static final int ATTR_A2 = 16;
    public static final int ATTR_A3 = 16;
    public static final int ATTR_A4 = 2;
    public static final int ATTR_A6 = 6;
    public static final int ATTR_A7 = 14;
    /**
     * The lower-case *8 constants climb by one from a8 = 22 to z8 = 47, and this run carries on
     * upward from A8 = 48. Q8 = 66 is the largest position in the class, so an array read with it
     * needs at least 67 elements.
     */
    public static final int ATTR_A8 = 48;
    public static final int ATTR_B0 = 5;
    public static final int ATTR_B1 = 6;
    public static final int ATTR_B3 = 19;
    public static final int ATTR_B6 = 7;
    public static final int ATTR_B8 = 49;
    public static final int ATTR_C0 = 6;
    public static final int ATTR_C1 = 7;
    /**
     * C2, C4, C5 and C7 are all 0, the first position of any array. With an empty array such as
     * STYLEABLE_d, even position 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_C2 = 0;
    public static final int ATTR_C3 = 20;
    public static final int ATTR_C4 = 0;
    public static final int ATTR_C5 = 0;
    public static final int ATTR_C6 = 8;
    public static final int ATTR_C7 = 0;
    public static final int ATTR_C8 = 50;
    public static final int ATTR_D0 = 7;
    public static final int ATTR_D1 = 8;
    public static final int ATTR_D3 = 21;
    public static final int ATTR_D4 = 1;
    public static final int ATTR_D5 = 1;
    public static final int ATTR_D6 = 9;
    public static final int ATTR_D8 = 51;
    public static final int ATTR_E0 = 8;
    public static final int ATTR_E1 = 9;
    public static final int ATTR_E4 = 2;
    public static final int ATTR_E5 = 2;
    public static final int ATTR_E7 = 0;
    public static final int ATTR_E8 = 52;
    /**
     * Single-letter constants form short runs of their own. F to Q count 0 to 11, U and V are 0
     * and 1, and X, Y and Z are 0, 1 and 2. Further down, l to s count 0 to 7 and v to x count 0
     * to 2.
     */
    public static final int ATTR_F = 0;
    public static final int ATTR_F0 = 9;
    public static final int ATTR_F1 = 10;
    public static final int ATTR_F3 = 0;
    public static final int ATTR_F5 = 3;
    public static final int ATTR_F7 = 1;
    public static final int ATTR_F8 = 53;
    public static final int ATTR_G = 1;
    public static final int ATTR_G0 = 10;
    public static final int ATTR_G1 = 11;
    public static final int ATTR_G3 = 1;
    public static final int ATTR_G5 = 4;
    public static final int ATTR_G7 = 2;
    public static final int ATTR_G8 = 54;
    public static final int ATTR_H = 2;
    public static final int ATTR_H0 = 11;
    public static final int ATTR_H1 = 12;
    /**
     * H2, I2 and J2 are 0, 1 and 2. They restart at zero rather than continuing from G1 = 11, so a
     * shared suffix digit does not mean a shared run of values.
     */
    public static final int ATTR_H2 = 0;
    public static final int ATTR_H3 = 2;
    public static final int ATTR_H5 = 5;
    public static final int ATTR_H7 = 3;
    public static final int ATTR_H8 = 55;
    public static final int ATTR_I = 3;
    public static final int ATTR_I0 = 12;
    public static final int ATTR_I1 = 13;
    public static final int ATTR_I2 = 1;
    public static final int ATTR_I5 = 6;
    public static final int ATTR_I7 = 4;
    public static final int ATTR_I8 = 56;
    public static final int ATTR_J = 4;
    public static final int ATTR_J0 = 13;
    public static final int ATTR_J1 = 14;
    public static final int ATTR_J2 = 2;
    public static final int ATTR_J3 = 1;
    public static final int ATTR_J5 = 7;
    public static final int ATTR_J7 = 5;
    /**
     * The upper-case *8 run goes I8 = 56 then J8 = 59, so 57 and 58 are not assigned in this run.
     * Neighbouring names do not guarantee neighbouring values, so no constant should be derived
     * from another by adding one.
     */
    public static final int ATTR_J8 = 59;
    public static final int ATTR_K = 5;
    public static final int ATTR_K0 = 14;
    public static final int ATTR_K1 = 15;
    public static final int ATTR_K3 = 2;
    public static final int ATTR_K5 = 8;
    public static final int ATTR_K7 = 6;
    public static final int ATTR_K8 = 60;
    public static final int ATTR_L = 6;
    public static final int ATTR_L0 = 15;
    public static final int ATTR_L1 = 16;
    public static final int ATTR_L3 = 3;
    public static final int ATTR_L5 = 9;
    public static final int ATTR_L7 = 7;
    public static final int ATTR_L8 = 61;
    public static final int ATTR_M = 7;
    public static final int ATTR_M0 = 16;
    public static final int ATTR_M1 = 17;
    public static final int ATTR_M3 = 4;
    public static final int ATTR_M7 = 8;
    public static final int ATTR_M8 = 62;
    public static final int ATTR_N = 8;
    public static final int ATTR_N0 = 17;
    public static final int ATTR_N1 = 18;
    public static final int ATTR_N3 = 6;
    public static final int ATTR_N5 = 0;
    public static final int ATTR_N6 = 0;
    public static final int ATTR_N7 = 9;
    public static final int ATTR_N8 = 63;
    public static final int ATTR_O = 9;
    public static final int ATTR_O0 = 18;
    public static final int ATTR_O1 = 19;
    public static final int ATTR_O3 = 7;
    public static final int ATTR_O5 = 1;
    public static final int ATTR_O6 = 1;
    public static final int ATTR_O7 = 10;
    public static final int ATTR_O8 = 64;
    public static final int ATTR_P = 10;
    public static final int ATTR_P0 = 19;
    public static final int ATTR_P1 = 20;
    public static final int ATTR_P3 = 8;
    public static final int ATTR_P5 = 2;
    public static final int ATTR_P6 = 2;
    public static final int ATTR_P7 = 11;
    public static final int ATTR_P8 = 65;
    public static final int ATTR_Q = 11;
    public static final int ATTR_Q0 = 20;
    public static final int ATTR_Q1 = 21;
    public static final int ATTR_Q3 = 9;
    public static final int ATTR_Q5 = 3;
    public static final int ATTR_Q6 = 3;
    public static final int ATTR_Q7 = 12;
    public static final int ATTR_Q8 = 66;
    public static final int ATTR_R0 = 21;
    public static final int ATTR_R1 = 22;
    public static final int ATTR_R4 = 0;
    public static final int ATTR_R5 = 4;
    public static final int ATTR_R6 = 4;
    public static final int ATTR_R7 = 13;
    public static final int ATTR_S0 = 22;
    public static final int ATTR_S1 = 23;
    public static final int ATTR_S3 = 0;
    public static final int ATTR_S4 = 1;
    public static final int ATTR_S5 = 5;
    public static final int ATTR_S6 = 5;
    public static final int ATTR_S7 = 14;
    /**
     * S8, T8 and U8 restart at 0, 1 and 2, and X8, Y8 and Z8 do the same. These belong to a
     * different run from A8..Q8, which reaches 66.
     */
    public static final int ATTR_S8 = 0;
    public static final int ATTR_T0 = 23;
    public static final int ATTR_T3 = 1;
    public static final int ATTR_T4 = 2;
    public static final int ATTR_T5 = 6;
    public static final int ATTR_T6 = 6;
    public static final int ATTR_T7 = 15;
    public static final int ATTR_T8 = 1;
    public static final int ATTR_U = 0;
    public static final int ATTR_U0 = 24;
    public static final int ATTR_U1 = 0;
    public static final int ATTR_U3 = 2;
    public static final int ATTR_U4 = 3;
    public static final int ATTR_U5 = 9;
    public static final int ATTR_U6 = 7;
    public static final int ATTR_U7 = 16;
    public static final int ATTR_U8 = 2;
    public static final int ATTR_V = 1;
    public static final int ATTR_V0 = 25;
    public static final int ATTR_V1 = 1;
    public static final int ATTR_V3 = 3;
    public static final int ATTR_V4 = 4;
    public static final int ATTR_V5 = 10;
    public static final int ATTR_V6 = 8;
    public static final int ATTR_V7 = 17;
    public static final int ATTR_W0 = 26;
    public static final int ATTR_W3 = 4;
    public static final int ATTR_W6 = 9;
    public static final int ATTR_W7 = 18;
    public static final int ATTR_X = 0;
    public static final int ATTR_X0 = 27;
    public static final int ATTR_X3 = 5;
    public static final int ATTR_X4 = 0;
    public static final int ATTR_X5 = 0;
    public static final int ATTR_X6 = 10;
    public static final int ATTR_X7 = 19;
    public static final int ATTR_X8 = 0;
    public static final int ATTR_Y = 1;
    public static final int ATTR_Y0 = 28;
    public static final int ATTR_Y3 = 6;
    public static final int ATTR_Y4 = 1;
    public static final int ATTR_Y5 = 2;
    public static final int ATTR_Y6 = 11;
    public static final int ATTR_Y7 = 20;
    public static final int ATTR_Y8 = 1;
    public static final int ATTR_Z = 2;
    /**
     * The upper-case *0 constants rise by exactly one per letter with no gap, from A0 = 4 to Z0 =
     * 29. So Z0 minus A0 is 25, matching the 25 letters between them.
     */
    public static final int ATTR_Z0 = 29;
    public static final int ATTR_Z3 = 7;
    public static final int ATTR_Z4 = 2;
    public static final int ATTR_Z5 = 3;
    public static final int ATTR_Z6 = 12;
    public static final int ATTR_Z7 = 21;
    public static final int ATTR_Z8 = 2;
    /**
     * Lower-case *0 constants form a separate run: a0 to r0 rise from 3 to 20. After that, x0, y0
     * and z0 are 0, 1 and 3, so 2 is skipped at the end.
     */
    public static final int ATTR_a0 = 3;
    /**
     * a1 to h1 continue from 30 to 37, then i1 is 39, leaving 38 unassigned in this run. j1 and k1
     * follow at 40 and 41.
     */
    public static final int ATTR_a1 = 30;
    public static final int ATTR_a4 = 8;
    public static final int ATTR_a5 = 3;
    public static final int ATTR_a6 = 4;
    public static final int ATTR_a7 = 13;
    public static final int ATTR_a8 = 22;
    public static final int ATTR_a9 = 3;
    public static final int ATTR_b0 = 4;
    public static final int ATTR_b1 = 31;
    public static final int ATTR_b4 = 9;
    public static final int ATTR_b5 = 4;
    public static final int ATTR_b6 = 5;
    public static final int ATTR_b7 = 14;
    public static final int ATTR_b8 = 23;
    public static final int ATTR_b9 = 4;
    public static final int ATTR_c0 = 5;
    public static final int ATTR_c1 = 32;
    public static final int ATTR_c5 = 5;
    public static final int ATTR_c6 = 6;
    public static final int ATTR_c7 = 15;
    public static final int ATTR_c8 = 24;
    public static final int ATTR_c9 = 5;
    public static final int ATTR_d0 = 6;
    public static final int ATTR_d1 = 33;
    public static final int ATTR_d3 = 0;
    public static final int ATTR_d5 = 6;
    public static final int ATTR_d6 = 7;
    public static final int ATTR_d7 = 16;
    public static final int ATTR_d8 = 25;
    public static final int ATTR_d9 = 6;
    public static final int ATTR_e0 = 7;
    public static final int ATTR_e1 = 34;
    public static final int ATTR_e3 = 1;
    public static final int ATTR_e4 = 0;
    public static final int ATTR_e5 = 7;
    public static final int ATTR_e6 = 8;
    public static final int ATTR_e7 = 17;
    public static final int ATTR_e8 = 26;
    public static final int ATTR_e9 = 7;
    public static final int ATTR_f0 = 8;
    public static final int ATTR_f1 = 35;
    public static final int ATTR_f3 = 2;
    public static final int ATTR_f4 = 1;
    public static final int ATTR_f5 = 8;
    public static final int ATTR_f6 = 9;
    public static final int ATTR_f7 = 18;
    public static final int ATTR_f8 = 27;
    public static final int ATTR_g0 = 9;
    public static final int ATTR_g1 = 36;
    public static final int ATTR_g3 = 3;
    public static final int ATTR_g4 = 2;
    public static final int ATTR_g5 = 9;
    public static final int ATTR_g6 = 10;
    public static final int ATTR_g7 = 19;
    public static final int ATTR_g8 = 28;
    public static final int ATTR_h0 = 10;
    public static final int ATTR_h1 = 37;
    public static final int ATTR_h3 = 4;
    public static final int ATTR_h4 = 3;
    public static final int ATTR_h5 = 10;
    public static final int ATTR_h6 = 11;
    public static final int ATTR_h7 = 20;
    public static final int ATTR_h8 = 29;
    public static final int ATTR_i0 = 11;
    public static final int ATTR_i1 = 39;
    public static final int ATTR_i3 = 5;
    public static final int ATTR_i4 = 4;
    public static final int ATTR_i5 = 11;
    public static final int ATTR_i6 = 12;
    public static final int ATTR_i7 = 21;
    public static final int ATTR_i8 = 30;
    public static final int ATTR_j0 = 12;
    public static final int ATTR_j1 = 40;
    public static final int ATTR_j2 = 0;
    public static final int ATTR_j4 = 6;
    public static final int ATTR_j5 = 12;
    public static final int ATTR_j6 = 13;
    public static final int ATTR_j7 = 22;
    public static final int ATTR_j8 = 31;
    public static final int ATTR_k0 = 13;
    public static final int ATTR_k1 = 41;
    public static final int ATTR_k2 = 1;
    public static final int ATTR_k3 = 0;
    public static final int ATTR_k4 = 7;
    public static final int ATTR_k5 = 13;
    public static final int ATTR_k6 = 14;
    public static final int ATTR_k7 = 23;
    public static final int ATTR_k8 = 32;
    public static final int ATTR_l = 0;
    public static final int ATTR_l0 = 14;
    public static final int ATTR_l3 = 1;
    public static final int ATTR_l4 = 8;
    public static final int ATTR_l6 = 15;
    public static final int ATTR_l7 = 24;
    public static final int ATTR_l8 = 33;
    public static final int ATTR_m = 1;
    public static final int ATTR_m0 = 15;
    public static final int ATTR_m2 = 0;
    public static final int ATTR_m3 = 2;
    public static final int ATTR_m4 = 9;
    public static final int ATTR_m6 = 16;
    public static final int ATTR_m7 = 25;
    public static final int ATTR_m8 = 34;
    public static final int ATTR_n = 2;
    public static final int ATTR_n0 = 16;
    public static final int ATTR_n2 = 1;
    public static final int ATTR_n3 = 3;
    public static final int ATTR_n4 = 10;
    public static final int ATTR_n6 = 17;
    public static final int ATTR_n8 = 35;
    public static final int ATTR_o = 3;
    public static final int ATTR_o0 = 17;
    public static final int ATTR_o1 = 0;
    public static final int ATTR_o2 = 2;
    public static final int ATTR_o3 = 4;
    public static final int ATTR_o6 = 18;
    public static final int ATTR_o7 = 0;
    public static final int ATTR_o8 = 36;
    public static final int ATTR_p = 4;
    public static final int ATTR_p0 = 18;
    public static final int ATTR_p1 = 1;
    public static final int ATTR_p2 = 3;
    public static final int ATTR_p3 = 5;
    public static final int ATTR_p6 = 19;
    public static final int ATTR_p7 = 1;
    public static final int ATTR_p8 = 37;
    public static final int ATTR_q = 5;
    public static final int ATTR_q0 = 19;
    public static final int ATTR_q2 = 4;
    public static final int ATTR_q3 = 6;
    public static final int ATTR_q6 = 20;
    public static final int ATTR_q7 = 2;
    public static final int ATTR_q8 = 38;
    public static final int ATTR_r = 6;
    public static final int ATTR_r0 = 20;
    public static final int ATTR_r1 = 0;
    public static final int ATTR_r2 = 5;
    public static final int ATTR_r3 = 7;
    public static final int ATTR_r4 = 0;
    public static final int ATTR_r6 = 21;
    public static final int ATTR_r7 = 3;
    public static final int ATTR_r8 = 39;
    public static final int ATTR_s = 7;
    public static final int ATTR_s1 = 1;
    public static final int ATTR_s2 = 6;
    public static final int ATTR_s3 = 8;
    public static final int ATTR_s4 = 1;
    public static final int ATTR_s7 = 4;
    public static final int ATTR_s8 = 40;
    public static final int ATTR_t1 = 2;
    public static final int ATTR_t2 = 7;
    public static final int ATTR_t3 = 9;
    public static final int ATTR_t5 = 0;
    public static final int ATTR_t7 = 5;
    public static final int ATTR_t8 = 41;
    public static final int ATTR_u2 = 8;
    public static final int ATTR_u3 = 10;
    public static final int ATTR_u4 = 0;
    public static final int ATTR_u6 = 0;
    public static final int ATTR_u7 = 6;
    public static final int ATTR_u8 = 42;
    public static final int ATTR_v = 0;
    public static final int ATTR_v1 = 0;
    public static final int ATTR_v2 = 9;
    public static final int ATTR_v3 = 11;
    public static final int ATTR_v4 = 1;
    public static final int ATTR_v6 = 1;
    public static final int ATTR_v7 = 7;
    public static final int ATTR_v8 = 43;
    public static final int ATTR_w = 1;
    public static final int ATTR_w1 = 1;
    public static final int ATTR_w2 = 10;
    public static final int ATTR_w3 = 12;
    public static final int ATTR_w6 = 2;
    public static final int ATTR_w7 = 8;
    public static final int ATTR_w8 = 44;
    public static final int ATTR_x = 2;
    public static final int ATTR_x0 = 0;
    public static final int ATTR_x1 = 2;
    public static final int ATTR_x2 = 11;
    public static final int ATTR_x3 = 13;
    public static final int ATTR_x6 = 3;
    public static final int ATTR_x7 = 9;
    public static final int ATTR_x8 = 45;
    public static final int ATTR_y0 = 1;
    public static final int ATTR_y1 = 3;
    public static final int ATTR_y2 = 12;
    public static final int ATTR_y3 = 14;
    public static final int ATTR_y4 = 0;
    public static final int ATTR_y6 = 4;
    public static final int ATTR_y7 = 10;
    public static final int ATTR_y8 = 46;
    public static final int ATTR_z0 = 3;
    public static final int ATTR_z1 = 4;
    /**
     * y2 is 12 but z2 is 15, so 13 and 14 are not used in the lower-case *2 run. z2 and z3 both
     * hold 15.
     */
    public static final int ATTR_z2 = 15;
    public static final int ATTR_z3 = 15;
    public static final int ATTR_z4 = 1;
    public static final int ATTR_z5 = 0;
    public static final int ATTR_z6 = 5;
    public static final int ATTR_z7 = 12;
    public static final int ATTR_z8 = 47;
    /**
     * This array has 29 elements, so valid positions are 0 to 28, and its values strictly increase
     * from start to end. final fixes only the reference: any code can still assign STYLEABLE_a[i],
     * and every reader then sees the change. The contents must therefore be treated as read-only,
     * as for every array below.
     */
    public static final int STYLEABLE_a[] = {
        2130968656, 2130968663, 2130968664, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
        2130968954, 2130968996, 2130969029, 2130969030, 2130969068, 2130969194, 2130969201, 2130969209,
        2130969210, 2130969214, 2130969235, 2130969257, 2130969403, 2130969574, 2130969635, 2130969645,
        2130969646, 2130969810, 2130969814, 2130969944, 2130969961
    };
    /**
     * Only position 0 is valid here. The same single value, 16842931, is also the first element of
     * STYLEABLE_X2, STYLEABLE_d2 and STYLEABLE_m5.
     */
    public static final int STYLEABLE_b[] = {
        16842931
    };
    /**
     * This array has one element. 16843071 sits at position 0 here and in STYLEABLE_u0, but at
     * position 11 in STYLEABLE_Y1, so one value can have different positions in different arrays.
     */
    public static final int STYLEABLE_c[] = {
        16843071
    };
    /**
     * This array is empty, with length 0. Every position, including 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int STYLEABLE_d[] = {};
    /**
     * Its first two values equal STYLEABLE_a's first two, but 2130969194 sits at position 3 here
     * and at position 13 in STYLEABLE_a. A position only has meaning together with one particular
     * array.
     */
    public static final int STYLEABLE_e[] = {
        2130968656, 2130968663, 2130968883, 2130969194, 2130969814, 2130969961
    };
    public static final int STYLEABLE_f[] = {
        2130969094, 2130969241
    };
    public static final int STYLEABLE_g[] = {
        16842994, 2130968720, 2130968724, 2130969390, 2130969391, 2130969568, 2130969737, 2130969744
    };
    /**
     * This has the same six values in the same order as STYLEABLE_G6, but the two are separate
     * array objects. Arrays.equals reports them equal, == does not, and writing into one leaves
     * the other unchanged.
     */
    public static final int STYLEABLE_h[] = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 is at position 1 here but at position 0 in STYLEABLE_j and STYLEABLE_H6.
     */
    public static final int STYLEABLE_i[] = {
        16842960, 16843161
    };
    public static final int STYLEABLE_j[] = {
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * This has eight elements, positions 0 to 7. 16842964 also opens STYLEABLE_j3 and
     * STYLEABLE_j9, each at position 0.
     */
    public static final int STYLEABLE_k[] = {
        16842964, 16843919, 16844096, 2130969068, 2130969095, 2130969378, 2130969379, 2130969800
    };
    public static final int STYLEABLE_t[] = {
        2130969791, 2130969792, 2130969796, 2130969797
    };
    public static final int STYLEABLE_u[] = {
        2130969371, 2130969372, 2130969373
    };
    /**
     * Like STYLEABLE_d this array is empty. It is a distinct object, so STYLEABLE_d == STYLEABLE_y
     * is false even though Arrays.equals on them returns true.
     */
    public static final int STYLEABLE_y[] = {};
    public static final int STYLEABLE_z[] = {
        16843033, 2130969781, 2130969942, 2130969943
    };
    public static final int STYLEABLE_A[] = {
        16843074, 2130969938, 2130969939, 2130969940
    };
    /**
     * This has seven elements, valid positions 0 to 6. 16842804 at position 0 also begins
     * STYLEABLE_C, STYLEABLE_w0, STYLEABLE_R8, STYLEABLE_W8 and STYLEABLE_B4.
     */
    public static final int STYLEABLE_B[] = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * This has 22 elements, so positions run 0 to 21. The smaller values come first and the whole
     * array increases.
     */
    public static final int STYLEABLE_C[] = {
        16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130969047, 2130969048,
        2130969049, 2130969050, 2130969053, 2130969054, 2130969055, 2130969056, 2130969072, 2130969132,
        2130969171, 2130969180, 2130969286, 2130969382, 2130969857, 2130969912
    };
    /**
     * With 127 elements, positions 0 to 126, this is long enough for every ATTR_ constant in the
     * class, the largest being ATTR_Q8 = 66. The values increase strictly along the array.
     */
    public static final int STYLEABLE_D[] = {
        16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
        2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
        2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
        2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
        2130968610, 2130968611, 2130968617, 2130968622, 2130968623, 2130968624, 2130968625, 2130968648,
        2130968692, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968727, 2130968728,
        2130968814, 2130968826, 2130968896, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902,
        2130968903, 2130968922, 2130968924, 2130968935, 2130968964, 2130969026, 2130969027, 2130969028,
        2130969035, 2130969040, 2130969060, 2130969061, 2130969065, 2130969066, 2130969067, 2130969209,
        2130969228, 2130969386, 2130969387, 2130969388, 2130969389, 2130969392, 2130969393, 2130969394,
        2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969602, 2130969603,
        2130969604, 2130969634, 2130969636, 2130969653, 2130969655, 2130969656, 2130969657, 2130969686,
        2130969689, 2130969690, 2130969691, 2130969769, 2130969770, 2130969822, 2130969880, 2130969882,
        2130969883, 2130969884, 2130969886, 2130969887, 2130969888, 2130969889, 2130969900, 2130969901,
        2130969964, 2130969965, 2130969967, 2130969968, 2130970039, 2130970053, 2130970054, 2130970055,
        2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062
    };
    public static final int STYLEABLE_E[] = {
        2130968657, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969211, 2130969212,
        2130969480, 2130969581, 2130970037, 2130970038
    };
    public static final int STYLEABLE_R[] = {
        16843065, 2130969199, 2130969236, 2130969498, 2130969727, 2130969729, 2130969976, 2130969979,
        2130969984
    };
    public static final int STYLEABLE_S[] = {
        2130968665, 2130969068, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
        2130969118, 2130969202, 2130969489, 2130969573, 2130969594, 2130969596, 2130969597, 2130969667
    };
    public static final int STYLEABLE_T[] = {
        16843072, 2130969251
    };
    /**
     * This has 22 elements. Positions 13 to 19 hold exactly the seven values of STYLEABLE_P2 in
     * the same order, so STYLEABLE_P2[k] equals STYLEABLE_W[k + 13] for k from 0 to 6.
     */
    public static final int STYLEABLE_W[] = {
        16843039, 16843040, 16843840, 2130968665, 2130968679, 2130968680, 2130968681, 2130968682,
        2130968683, 2130968685, 2130968686, 2130968687, 2130969186, 2130969432, 2130969433, 2130969434,
        2130969594, 2130969596, 2130969597, 2130969600, 2130969695, 2130969703
    };
    public static final int STYLEABLE_s0[] = {
        2130968628
    };
    public static final int STYLEABLE_t0[] = {
        2130969652, 2130969726
    };
    /**
     * This has 13 elements. 2130968958 is at position 10 here but at position 3 in STYLEABLE_M5,
     * which also holds 2130968957 and 2130968960 that this array lacks.
     */
    public static final int STYLEABLE_u0[] = {
        16843071, 16843072, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748,
        2130968955, 2130968956, 2130968958, 2130968959, 2130968961
    };
    public static final int STYLEABLE_v0[] = {
        16843016, 2130968811, 2130968812, 2130968813
    };
    /**
     * This has 42 elements, positions 0 to 41. Its last values include the pair 2130969695 and
     * 2130969703 found in many other arrays, here at positions 37 and 38.
     */
    public static final int STYLEABLE_w0[] = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968818, 2130968819,
        2130968823, 2130968824, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833,
        2130968834, 2130968835, 2130968836, 2130968837, 2130968842, 2130968843, 2130968844, 2130968846,
        2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130969082,
        2130969200, 2130969215, 2130969219, 2130969671, 2130969695, 2130969703, 2130969734, 2130969902,
        2130969917
    };
    /**
     * 2130969692 is at position 4 here and at position 1 in STYLEABLE_E3. 2130969746 is the last
     * element of both.
     */
    public static final int STYLEABLE_l1[] = {
        2130968816, 2130968838, 2130968839, 2130968840, 2130969692, 2130969745, 2130969746
    };
    public static final int STYLEABLE_m1[] = {
        2130969237, 2130969239, 2130969240
    };
    public static final int STYLEABLE_n1[] = {
        2130968872, 2130968875
    };
    public static final int STYLEABLE_q1[] = {
        2130968873, 2130969463, 2130969693
    };
    /**
     * This has 24 elements, positions 0 to 23, all from the larger range of values, in increasing
     * order.
     */
    public static final int STYLEABLE_u1[] = {
        2130968887, 2130968888, 2130968889, 2130968962, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969111, 2130969182, 2130969484, 2130969681,
        2130969683, 2130969801, 2130969944, 2130969946, 2130969947, 2130969955, 2130969960, 2130969963
    };
    public static final int STYLEABLE_T1[] = {
        2130969301, 2130969302
    };
    public static final int STYLEABLE_W1[] = {
        16843173, 16843551, 16844359, 2130968629, 2130969282
    };
    public static final int STYLEABLE_X1[] = {
        16843015, 2130968717, 2130968730, 2130968731
    };
    /**
     * This shares its opening values with STYLEABLE_b2 up to position 12. After that they diverge:
     * 16843551 is at position 13 here but at position 15 in STYLEABLE_b2, because STYLEABLE_b2
     * inserts two values first.
     */
    public static final int STYLEABLE_Y1[] = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968636,
        2130968674, 2130968675, 2130968676, 2130968810, 2130968943, 2130968944, 2130969046, 2130969151,
        2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
        2130969160, 2130969161, 2130969162, 2130969163, 2130969165, 2130969166, 2130969167, 2130969168,
        2130969169, 2130969190, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
        2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
        2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
        2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
        2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
        2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
        2130969350, 2130969351, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
        2130969361, 2130969364, 2130969375, 2130969551, 2130969552, 2130969610, 2130969621, 2130969627,
        2130969647, 2130969648, 2130969649, 2130969987, 2130969989, 2130969991, 2130970044
    };
    public static final int STYLEABLE_Z1[] = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968674, 2130968675, 2130968676,
        2130968810, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968940, 2130968943,
        2130968944, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
        2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969165, 2130969166,
        2130969167, 2130969168, 2130969169, 2130969190, 2130969294, 2130969303, 2130969304, 2130969305,
        2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
        2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
        2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
        2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
        2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
        2130969346, 2130969347, 2130969348, 2130969350, 2130969351, 2130969355, 2130969356, 2130969357,
        2130969358, 2130969359, 2130969360, 2130969361, 2130969364, 2130969369, 2130969375
    };
    public static final int STYLEABLE_a2[] = {
        2130968947, 2130969626
    };
    public static final int STYLEABLE_b2[] = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968635, 2130968636, 2130968674, 2130968675, 2130968676, 2130968810, 2130968939, 2130968943,
        2130968944, 2130969024, 2130969046, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
        2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
        2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969190, 2130969303, 2130969304,
        2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
        2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
        2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
        2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
        2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969345, 2130969346,
        2130969347, 2130969348, 2130969350, 2130969351, 2130969355, 2130969356, 2130969357, 2130969358,
        2130969359, 2130969360, 2130969361, 2130969364, 2130969375, 2130969551, 2130969552, 2130969610,
        2130969621, 2130969627, 2130969649, 2130969989, 2130969991
    };
    public static final int STYLEABLE_c2[] = {
        2130969281, 2130969799
    };
    public static final int STYLEABLE_d2[] = {
        16842931, 2130969298, 2130969299, 2130969300, 2130969349, 2130969362, 2130969363
    };
    public static final int STYLEABLE_e2[] = {
        2130968646, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968997,
        2130968998, 2130968999, 2130969495
    };
    public static final int STYLEABLE_f2[] = {
        2130968644, 2130968645, 2130968673, 2130968895, 2130969051, 2130969185, 2130969768, 2130969923
    };
    public static final int STYLEABLE_g2[] = {
        2130969068
    };
    public static final int STYLEABLE_h2[] = {
        2130968886, 2130969068, 2130969105, 2130969200, 2130969734, 2130969739
    };
    public static final int STYLEABLE_i2[] = {
        2130968677, 2130968678
    };
    public static final int STYLEABLE_l2[] = {
        16842766, 2130968665, 2130968666, 2130968691, 2130969068, 2130969082, 2130969119, 2130969120,
        2130969200, 2130969213, 2130969482, 2130969643, 2130969671, 2130969695, 2130969703, 2130969734,
        2130970026
    };
    /**
     * Its one value equals STYLEABLE_i2[0], and STYLEABLE_i2 adds 2130968678 at position 1.
     */
    public static final int STYLEABLE_B2[] = {
        2130968677
    };
    public static final int STYLEABLE_D2[] = {
        2130969268, 2130969383
    };
    /**
     * These seven values are consecutive, so STYLEABLE_E2[i] equals 2130969172 + i for i from 0 to
     * 6.
     */
    public static final int STYLEABLE_E2[] = {
        2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178
    };
    public static final int STYLEABLE_F2[] = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969170, 2130969179, 2130969180, 2130969181,
        2130969996
    };
    public static final int STYLEABLE_G2[] = {
        16843017, 16843264, 2130969183
    };
    public static final int STYLEABLE_K2[] = {
        16842755, 16842960, 16842961
    };
    /**
     * 16842961 is at position 1 here but at position 2 in STYLEABLE_K2, which inserts 16842960
     * between the shared values.
     */
    public static final int STYLEABLE_L2[] = {
        16842755, 16842961
    };
    public static final int STYLEABLE_M2[] = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    public static final int STYLEABLE_N2[] = {
        16843173, 16844052
    };
    public static final int STYLEABLE_O2[] = {
        2130968631, 2130968688, 2130968710, 2130968963, 2130968985, 2130969229, 2130969230, 2130969231,
        2130969232, 2130969592, 2130969673, 2130969674, 2130969677, 2130970046
    };
    public static final int STYLEABLE_P2[] = {
        2130969432, 2130969433, 2130969434, 2130969594, 2130969596, 2130969597, 2130969600
    };
    /**
     * Positions 1 to 11 hold the values found at positions 0 to 10 of STYLEABLE_f9, so the offset
     * between them is one.
     */
    public static final int STYLEABLE_Q2[] = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968989, 2130969184, 2130969551, 2130969553, 2130969987, 2130969989,
        2130969991
    };
    /**
     * This matches STYLEABLE_T2 at positions 0 to 15, then differs. 2130970048 is at position 16
     * here and at 17 in STYLEABLE_T2, because STYLEABLE_T2 puts 2130970047 first.
     */
    public static final int STYLEABLE_R2[] = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968989, 2130969184, 2130969551, 2130969553, 2130969989, 2130969991, 2130970048,
        2130970049, 2130970050, 2130970051, 2130970052
    };
    public static final int STYLEABLE_S2[] = {
        2130968989, 2130969046, 2130969184, 2130969279, 2130969553, 2130969610, 2130969612, 2130969613,
        2130969614, 2130969615, 2130969747, 2130969989
    };
    public static final int STYLEABLE_T2[] = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968989, 2130969184, 2130969551, 2130969553, 2130969989, 2130969991, 2130970047,
        2130970048, 2130970049, 2130970050, 2130970051
    };
    public static final int STYLEABLE_U2[] = {
        2130969184, 2130969553, 2130969554, 2130969555, 2130969583, 2130969585, 2130969586, 2130969993,
        2130969994, 2130969995, 2130970041, 2130970042, 2130970043
    };
    public static final int STYLEABLE_V2[] = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968674, 2130968675, 2130968676, 2130968810, 2130968943, 2130968944, 2130969190, 2130969303,
        2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
        2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
        2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
        2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
        2130969336, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
        2130969345, 2130969346, 2130969347, 2130969348, 2130969350, 2130969351, 2130969355, 2130969356,
        2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969364, 2130969375, 2130969481,
        2130969486, 2130969497, 2130969501
    };
    public static final int STYLEABLE_W2[] = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969030, 2130969038, 2130969487, 2130969733
    };
    public static final int STYLEABLE_X2[] = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int STYLEABLE_Y2[] = {
        2130969234, 2130969238
    };
    public static final int STYLEABLE_Z2[] = {
        16843436, 16843437
    };
    public static final int STYLEABLE_a3[] = {
        2130968658, 2130968659, 2130968660, 2130968661
    };
    public static final int STYLEABLE_b3[] = {
        2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440
    };
    public static final int STYLEABLE_c3[] = {
        16843296, 16843916, 2130969740, 2130969741, 2130969742, 2130969743
    };
    public static final int STYLEABLE_j3[] = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968971,
        2130969068, 2130969214, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969671,
        2130969695, 2130969703, 2130969802, 2130969803, 2130969962
    };
    public static final int STYLEABLE_E3[] = {
        2130968815, 2130969692, 2130969746
    };
    public static final int STYLEABLE_I3[] = {
        16843277, 2130969013, 2130969014, 2130969015, 2130969016, 2130969579, 2130969654, 2130970063,
        2130970064, 2130970065
    };
    public static final int STYLEABLE_R3[] = {
        16843191, 16843192, 16843193, 16843194, 2130969249, 2130969261, 2130969262, 2130969269,
        2130969270, 2130969274
    };
    public static final int STYLEABLE_c4[] = {
        16843237, 2130968745, 2130968818, 2130968820, 2130968821, 2130968822, 2130968823, 2130969671,
        2130969695, 2130969703, 2130969793, 2130969802, 2130969803
    };
    public static final int STYLEABLE_d4[] = {
        16843015, 2130968717, 2130968719, 2130968721, 2130968722, 2130968730, 2130968809, 2130968825,
        2130969084, 2130969090, 2130970027
    };
    public static final int STYLEABLE_o4[] = {
        2130969794, 2130969795
    };
    public static final int STYLEABLE_p4[] = {
        2130969031, 2130969036, 2130969037, 2130969039, 2130969287
    };
    /**
     * 2130970027 is at position 1 here, at position 0 in STYLEABLE_K6, and at position 10, the
     * last, in STYLEABLE_d4.
     */
    public static final int STYLEABLE_q4[] = {
        2130968730, 2130970027
    };
    /**
     * This pair of values also ends STYLEABLE_W at positions 20 and 21, and ends STYLEABLE_t6 at
     * positions 8 and 9.
     */
    public static final int STYLEABLE_t4[] = {
        2130969695, 2130969703
    };
    public static final int STYLEABLE_w4[] = {
        2130969926, 2130969927, 2130969928, 2130969980, 2130969981, 2130969982
    };
    public static final int STYLEABLE_x4[] = {
        16843958, 16844159, 2130969382
    };
    /**
     * This differs from STYLEABLE_x4 only at position 0. Positions 1 and 2 hold the same 16844159
     * and 2130969382 in both.
     */
    public static final int STYLEABLE_B4[] = {
        16842804, 16844159, 2130969382
    };
    public static final int STYLEABLE_F4[] = {
        2130968874, 2130969280
    };
    public static final int STYLEABLE_G4[] = {
        2130969404, 2130969406, 2130969573, 2130969811, 2130969945
    };
    public static final int STYLEABLE_H4[] = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int STYLEABLE_I4[] = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968615, 2130968630, 2130968948,
        2130969220, 2130969221, 2130969582, 2130969728, 2130969970
    };
    public static final int STYLEABLE_J4[] = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969642, 2130969804
    };
    /**
     * The six values are consecutive, so STYLEABLE_K4[i] equals 2130969505 + i for i from 0 to 5.
     */
    public static final int STYLEABLE_K4[] = {
        2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510
    };
    public static final int STYLEABLE_L4[] = {
        2130968635, 2130968636, 2130969046, 2130969550, 2130969552, 2130969610, 2130969647, 2130969648,
        2130969649, 2130969989
    };
    public static final int STYLEABLE_M4[] = {
        2130969584, 2130969587
    };
    public static final int STYLEABLE_N4[] = {
        2130968641, 2130968988, 2130969294, 2130969511, 2130969551, 2130969735
    };
    public static final int STYLEABLE_O4[] = {
        2130969018, 2130969295
    };
    public static final int STYLEABLE_P4[] = {
        2130969854, 2130969855, 2130969856
    };
    public static final int STYLEABLE_Q4[] = {
        16843093, 16843097, 16843173, 2130969431, 2130969695
    };
    public static final int STYLEABLE_W4[] = {
        2130968665, 2130969068, 2130969247, 2130969248, 2130969253, 2130969254, 2130969258, 2130969259,
        2130969260, 2130969272, 2130969273, 2130969274, 2130969285, 2130969488
    };
    public static final int STYLEABLE_l5[] = {
        2130969193, 2130969256, 2130969490, 2130969594, 2130969600
    };
    public static final int STYLEABLE_m5[] = {
        16842931, 16842964, 16842973, 16843039, 2130968694, 2130969036, 2130969037, 2130969058,
        2130969068, 2130969193, 2130969248, 2130969250, 2130969252, 2130969253, 2130969254, 2130969255,
        2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
        2130969271, 2130969274, 2130969275, 2130969488, 2130969695, 2130969703, 2130969805, 2130969806,
        2130969807, 2130969808, 2130969971
    };
    public static final int STYLEABLE_n5[] = {
        2130968871, 2130969852
    };
    public static final int STYLEABLE_o5[] = {
        2130968647, 2130969043, 2130969044, 2130969045, 2130969380, 2130969477, 2130969485, 2130969556,
        2130969577, 2130969589, 2130969672, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780,
        2130969972, 2130969973, 2130969974
    };
    public static final int STYLEABLE_p5[] = {
        16843126, 16843465, 2130969591
    };
    public static final int STYLEABLE_q5[] = {
        2130969790
    };
    public static final int STYLEABLE_r5[] = {
        16842972, 16843551, 2130969337, 2130969551, 2130970044
    };
    public static final int STYLEABLE_s5[] = {
        2130969463
    };
    public static final int STYLEABLE_u5[] = {
        2130969499, 2130970030
    };
    public static final int STYLEABLE_v5[] = {
        2130969593, 2130969599
    };
    public static final int STYLEABLE_w5[] = {
        16842948, 16842987, 16842993, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
        2130969296, 2130969670, 2130969758, 2130969782
    };
    public static final int STYLEABLE_x5[] = {
        2130969242
    };
    public static final int STYLEABLE_y5[] = {
        2130968684
    };
    public static final int STYLEABLE_A5[] = {
        16842970, 16843039, 16843296, 16843364, 2130968876, 2130968938, 2130969020, 2130969187,
        2130969222, 2130969293, 2130969650, 2130969651, 2130969684, 2130969685, 2130969809, 2130969818,
        2130970045
    };
    public static final int STYLEABLE_B5[] = {
        2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972, 2130968973, 2130968974,
        2130968975, 2130968976
    };
    public static final int STYLEABLE_M5[] = {
        2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130969695,
        2130969703, 2130969802, 2130969803
    };
    public static final int STYLEABLE_W5[] = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969191, 2130969192, 2130969283, 2130969284,
        2130969924, 2130969925, 2130969929, 2130969930, 2130969931, 2130969935, 2130969936, 2130969937,
        2130969941, 2130969976, 2130969977, 2130969978, 2130969983
    };
    public static final int STYLEABLE_s6[] = {
        2130969749, 2130969750, 2130969751
    };
    public static final int STYLEABLE_t6[] = {
        16843039, 2130968614, 2130968638, 2130968662, 2130968665, 2130968666, 2130969068, 2130969478,
        2130969695, 2130969703
    };
    public static final int STYLEABLE_E6[] = {
        16842930, 16843126, 16843131, 16843362, 2130969635
    };
    public static final int STYLEABLE_F6[] = {
        16842960, 2130968945
    };
    public static final int STYLEABLE_G6[] = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int STYLEABLE_H6[] = {
        16843161
    };
    public static final int STYLEABLE_I6[] = {
        2130969021
    };
    public static final int STYLEABLE_J6[] = {
        16843044, 16843045, 16843074, 2130969736, 2130969775, 2130969820, 2130969821, 2130969823,
        2130969932, 2130969933, 2130969934, 2130969975, 2130969985, 2130969986
    };
    public static final int STYLEABLE_K6[] = {
        2130970027
    };
    public static final int STYLEABLE_L6[] = {
        16842754, 16842994, 16843087
    };
    /**
     * This has 26 elements. STYLEABLE_M6[i] equals 2130969824 + i only for i from 0 to 21. After
     * that, 2130969846 and 2130969848 are absent, so position 22 holds 2130969847, not 2130969846.
     */
    public static final int STYLEABLE_M6[] = {
        2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831,
        2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839,
        2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969847, 2130969849,
        2130969850, 2130969851
    };
    public static final int STYLEABLE_n7[] = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969171, 2130969180, 2130969857, 2130969912
    };
    public static final int STYLEABLE_B7[] = {
        2130969907
    };
    public static final int STYLEABLE_D7[] = {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968699, 2130968700,
        2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708,
        2130968709, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130969074,
        2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969085, 2130969086, 2130969087,
        2130969088, 2130969089, 2130969091, 2130969092, 2130969096, 2130969195, 2130969196, 2130969197,
        2130969198, 2130969204, 2130969205, 2130969206, 2130969207, 2130969605, 2130969606, 2130969607,
        2130969608, 2130969609, 2130969623, 2130969624, 2130969625, 2130969639, 2130969640, 2130969641,
        2130969695, 2130969703, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969815,
        2130969816, 2130969817
    };
    public static final int STYLEABLE_R8[] = {
        16842804, 2130969080, 2130969081
    };
    /**
     * This has 30 elements. Positions 5 to 10 repeat STYLEABLE_a's positions 3 to 8, an offset of
     * two.
     */
    public static final int STYLEABLE_V8[] = {
        16842927, 16843072, 2130968718, 2130968884, 2130968885, 2130968949, 2130968950, 2130968951,
        2130968952, 2130968953, 2130968954, 2130969403, 2130969405, 2130969479, 2130969488, 2130969571,
        2130969572, 2130969635, 2130969810, 2130969812, 2130969813, 2130969944, 2130969949, 2130969950,
        2130969951, 2130969952, 2130969953, 2130969954, 2130969958, 2130969959
    };
    public static final int STYLEABLE_W8[] = {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665
    };
    /**
     * This has 12 elements and no 16843551, which is why its positions are one lower than the
     * matching ones in STYLEABLE_Q2.
     */
    public static final int STYLEABLE_f9[] = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969987
    };
    public static final int STYLEABLE_g9[] = {
        16842960, 2130968654, 2130968941, 2130968942, 2130969062, 2130969295, 2130969548, 2130969610,
        2130969783, 2130969988, 2130969990
    };
    public static final int STYLEABLE_h9[] = {
        2130968945, 2130969663, 2130969664, 2130969665, 2130969666
    };
    public static final int STYLEABLE_i9[] = {
        16842752, 16842970, 2130969595, 2130969598, 2130969922
    };
    public static final int STYLEABLE_j9[] = {
        16842964, 2130968665, 2130968666
    };
    public static final int STYLEABLE_k9[] = {
        16842948
    };
    /**
     * This has three elements in increasing order. Position 1 holds 16842994, the same value as
     * STYLEABLE_L6[1], while positions 0 and 2 differ between the two arrays.
     */
    public static final int STYLEABLE_l9[] = {
        16842960, 16842994, 16842995
    };
}
