package com.mitaza.software.color_my_life;

/**
 * Has no members; only its presence in the module matters.
 */
public class DataBindingTriggerClass
{
    // Empty class that triggers Data Binding class generation.
}
