package com.cw.test.mvp.weather.model;

/**
 * Answer type of the weather test endpoints of ApiStores, which nothing calls; it reads no field.
 */
public class WeatherModel {
}
