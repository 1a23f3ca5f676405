// Adapter, not Retrofit itself: retrofit2.http's annotations under the names R8 gave them in package `pp`.
package pp

typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias y_2 = retrofit2.http.Url
typealias t_2 = retrofit2.http.Query
typealias a_2 = retrofit2.http.Body
typealias i_2 = retrofit2.http.Header
typealias w_2 = retrofit2.http.Streaming
