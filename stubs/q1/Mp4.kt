// Stand-ins for the media engine's MP4 extractor and track; they parse nothing.
package q1

class m_2(val factory: t1.j_2, val flags: Int) : W0.o_2

class q_2
