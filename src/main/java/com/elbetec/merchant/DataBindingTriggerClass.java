/*
 * Empty public class with no members, fields or methods at all.
 */
package com.elbetec.merchant;

public class DataBindingTriggerClass {
}
