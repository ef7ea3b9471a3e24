package com.elredor.kat_helper;

/**
 * This empty class is a data-binding trigger: its presence makes the data-binding
 * code generation run for this module.
 *
 * @see androidx.databinding.DataBindingUtil#getDefaultComponent()
 * @see androidx.databinding.DataBindingComponent
 */
public class DataBindingTriggerClass {
}
