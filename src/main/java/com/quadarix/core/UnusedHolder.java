/*
 * Declares a public final class that has no members.
 */
package com.quadarix.core;

public final class UnusedHolder
{}
