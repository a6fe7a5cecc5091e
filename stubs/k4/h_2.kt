// Stand-in for the failure listener type.
package k4

interface h_2 {
    fun c(exception: Exception)
}
