/*
 * Declares an empty public class with no fields or methods.
 */
package com.mitaza.software.color_my_life;

public class DataBindingInfo {
}
