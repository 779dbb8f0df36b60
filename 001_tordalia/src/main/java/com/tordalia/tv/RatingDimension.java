/*
 * Declares an empty public class with no fields or methods.
 */
package com.tordalia.tv;

public class RatingDimension {
}
