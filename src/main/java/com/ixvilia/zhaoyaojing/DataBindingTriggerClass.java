/*
 * Empty class with no fields or methods; nothing here refers to it.
 */
package com.ixvilia.zhaoyaojing;

public class DataBindingTriggerClass {
}
