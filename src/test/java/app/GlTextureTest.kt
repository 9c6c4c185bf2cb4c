/*
 * Checks that GlTexture instances get distinct ids unless one is given, and that bind, unbind and
 * delete run without throwing under Robolectric.
 */
package app

import app.gl.GlTexture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlTextureTest {
	@Test
	fun texturesAreNamedBoundAndDeleted() {
		val first = GlTexture()
		assertNotEquals(first.id, GlTexture().id)
		val given = GlTexture(id = 7)
		assertEquals(7, given.id)
		given.bind()
		given.unbind()
		first.delete()
	}
}
