// Stand-in for the failure that means "no value".
package B6

class a_2 : Exception()
