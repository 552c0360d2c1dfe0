package chocolate.mods.BD.builder;

import java.util.Random;

// Smooth noise in 0..1: a value per corner of a lattice scale blocks wide, blended in between.
public class Perlin3D {

	long seed;
	int scale;

	/**
	 * random is ignored, so the same seed and scale always give the same noise.
	 */
	public Perlin3D(long seed, int scale, Random random) {
		this.seed = seed;
		this.scale = scale;
	}

	public float getNoiseAt(int x, int y, int z) {
		float fX = (float) x/scale;
		float fY = (float) y/scale;
		float fZ = (float) z/scale;
		// floor, not a cast, so negatives fall into the cell below: x -3 with scale 8 gives x0 -1
		// and fraction 0.625.
		int x0 = (int) Math.floor(fX);
		int y0 = (int) Math.floor(fY);
		int z0 = (int) Math.floor(fZ);
		float tX = fade(fX - x0);
		float tY = fade(fY - y0);
		float tZ = fade(fZ - z0);

		// the four lattice edges along X, each blended first
		float[] edges = new float[4];
		// i%2 picks y0 or y0+1 and i/2 picks z0 or z0+1, so i 3 is (y0+1, z0+1).
		for (int i=0;i<4;i++)
			edges[i] = lerp(tX, corner(x0, y0 + i%2, z0 + i/2), corner(x0 + 1, y0 + i%2, z0 + i/2));
		return lerp(tZ, lerp(tY, edges[0], edges[1]), lerp(tY, edges[2], edges[3]));
	}

	float fade(float t) {
		// Slope is 0 at both ends, so neighbouring cells join smoothly; fade(0.25) is 0.15625.
		return t*t*(3 - 2*t);
	}

	float lerp(float t, float a, float b) {
		return a + t*(b - a);
	}

	// A value in 0..1 hashed from the seed and the corner.
	float corner(int x, int y, int z) {
		long h = seed + x*341873128712L + y*132897987541L + z*6971L;
		h = (h ^ h >>> 33)*0xff51afd7ed558ccdL;
		h = (h ^ h >>> 33)*0xc4ceb9fe1a85ec53L;
		// The top 24 bits over 2^24, so the result is never 1.
		return (float) ((h ^ h >>> 33) >>> 40)/(1 << 24);
	}
}
