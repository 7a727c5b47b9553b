/*
 * Declares ChatEntry, a model class that has no fields or methods.
 */
package com.mitebex.worktop.model;

public class ChatEntry {

}
