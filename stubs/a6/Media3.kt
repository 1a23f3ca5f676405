// Adapter, not Media3 itself: names under which R8 left androidx.media3.common in package `a6`.
package a6

typealias p1_2 = androidx.media3.common.Tracks.Group
