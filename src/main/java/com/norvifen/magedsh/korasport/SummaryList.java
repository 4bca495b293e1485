/*
 * Declares an empty class with no fields or methods.
 */
package com.norvifen.magedsh.korasport;

public class SummaryList {

}
