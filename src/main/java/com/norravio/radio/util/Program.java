/*
 * Holds the data for one program entry, filled by Gson from JSON or by the setters. Each setter
 * returns this, so calls can be chained. Gson matches fields by name, so the JSON keys name,
 * sub_name, time and category map directly, while the stream key fills url.
 */
package com.norravio.radio.util;

import com.google.gson.annotations.SerializedName;

public class Program {

  private String name;

  private String sub_name;

  private String time;

  @SerializedName("stream")
  private String url;

  private String category;

  public String getName() {
    return name;
  }

  public Program setName(String name) {
    this.name = name;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public Program setUrl(String url) {
    this.url = url;
    return this;
  }

  public String getSubName() {
    return sub_name;
  }

  /**
   * This writes sub_name, whatever the parameter is called.
   */
  public Program setSubName(String name) {
    this.sub_name = name;
    return this;
  }

  public String getTime() {
    return time;
  }

  public Program setTime(String timePeriod) {
    this.time = timePeriod;
    return this;
  }


  public String getCategory() {
    return category;
  }

  public Program setCategory(String category) {
    this.category = category;
    return this;
  }
}
