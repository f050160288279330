/*
 * Mutable pair of double coordinates with package-visible fields; toString prints them as
 * Vector2D{x=..., y=...}.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

final class Vector2D
{
    double x;
    double y;

    Vector2D(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    @NonNull
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Vector2D");
        sb.append("{");
        sb.append("x=").append(x);
        sb.append(", y=").append(y);
        sb.append('}');
        return sb.toString();
    }
}
