/*
 * Event, category and parameter getters shared by both event option types.
 */
package com.avast.android.campaigns.data.pojo.options;

public interface EventData {
  String getEvent();
  String getCategory();
  String getParameter();
}
