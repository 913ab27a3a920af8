/*
 * Empty interface with no members; implementing it requires nothing.
 */
package com.alnorix.features.featured;

public interface FeaturedRestInterface {
}
