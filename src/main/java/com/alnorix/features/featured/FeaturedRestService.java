/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.alnorix.features.featured;

public class FeaturedRestService {
}
