/*
 * An empty public class with no members or references here.
 */
package com.daltalio.learnthai;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
