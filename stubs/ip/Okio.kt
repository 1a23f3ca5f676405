// Adapter, not Okio itself: okio.Buffer under the name R8 gave it (`ip.f_2`).
package ip

typealias f_2 = okio.Buffer
