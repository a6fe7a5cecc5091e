// Stand-in for the task's result type.
package P5

class q_2(val a: String?)
