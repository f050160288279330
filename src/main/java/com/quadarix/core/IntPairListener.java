/*
 * Callback that receives two int values named as a node pair.
 */
package com.quadarix.core;

interface IntPairListener
{
    void onPair(int nodeA, int nodeB);
}
