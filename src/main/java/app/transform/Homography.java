/*
 * Builds 3x3 projective transforms that carry the unit square (0,0), (1,0), (1,1), (0,1) onto a
 * quadrilateral's top-left, top-right, bottom-right and bottom-left corners, and back again. It
 * also composes them to map one quadrilateral onto another. squareToQuad solves the forward matrix
 * directly. quadToSquare inverts it through the adjoint, and mapQuadToQuad multiplies the two.
 * transformPoints then applies the finished immutable matrix to packed x,y pairs in homogeneous
 * coordinates.
 */
package app.transform;

/**
 * 3x3 perspective transform that maps between quadrilaterals.
 */
public final class Homography {

  /**
   * Entries are named m<row><column>. Row 2 (m20, m21, m22) gives the homogeneous w that
   * transformPoints divides by, and it is 0, 0, 1 for a purely affine map.
   */
  private final float m00;
  
  private final float m10;
  
  private final float m20;
  
  private final float m01;
  
  private final float m11;
  
  private final float m21;
  
  private final float m02;
  
  private final float m12;
  
  private final float m22;

  /**
   * Arguments arrive in row-major order (m00, m01, m02, then row 1, then row 2), even though the
   * fields are declared column by column.
   */
  private Homography(float m00,
                     float m01,
                     float m02,
                     float m10,
                     float m11,
                     float m12,
                     float m20,
                     float m21,
                     float m22) {
    this.m00 = m00;
    this.m10 = m10;
    this.m20 = m20;
    this.m01 = m01;
    this.m11 = m11;
    this.m21 = m21;
    this.m02 = m02;
    this.m12 = m12;
    this.m22 = m22;
  }

  /**
   * The result sends each corner of quad 1 to the same-named corner of quad 2 by going through the
   * unit square. Corners must be passed in the same top-left, top-right, bottom-right, bottom-left
   * order for both quads.
   */
  public static Homography mapQuadToQuad(float quad1TopLeftX,
                                         float quad1TopLeftY,
                                         float quad1TopRightX,
                                         float quad1TopRightY,
                                         float quad1BottomRightX,
                                         float quad1BottomRightY,
                                         float quad1BottomLeftX,
                                         float quad1BottomLeftY,
                                         float quad2TopLeftX,
                                         float quad2TopLeftY,
                                         float quad2TopRightX,
                                         float quad2TopRightY,
                                         float quad2BottomRightX,
                                         float quad2BottomRightY,
                                         float quad2BottomLeftX,
                                         float quad2BottomLeftY) {
    
    Homography H1 = quadToSquare(quad1TopLeftX,
                                 quad1TopLeftY,
                                 quad1TopRightX,
                                 quad1TopRightY,
                                 quad1BottomRightX,
                                 quad1BottomRightY,
                                 quad1BottomLeftX,
                                 quad1BottomLeftY);

    Homography H2 = squareToQuad(quad2TopLeftX,
                                 quad2TopLeftY,
                                 quad2TopRightX,
                                 quad2TopRightY,
                                 quad2BottomRightX,
                                 quad2BottomRightY,
                                 quad2BottomLeftX,
                                 quad2BottomLeftY);

    // Points are column vectors, so in H2 × H1 the matrix H1 acts first: quad 1 to square, then
    // square to quad 2.
    return H2.multiply(H1);
  }

  /**
   * The adjoint equals the inverse multiplied by the determinant. That scale cancels when
   * transformPoints divides by w, so no determinant is computed or divided out.
   */
  public static Homography quadToSquare(float topLeftX,
                                        float topLeftY,
                                        float topRightX,
                                        float topRightY,
                                        float bottomRightX,
                                        float bottomRightY,
                                        float bottomLeftX,
                                        float bottomLeftY) {
    Homography squareToQuad = squareToQuad(topLeftX,
                                           topLeftY,
                                           topRightX,
                                           topRightY,
                                           bottomRightX,
                                           bottomRightY,
                                           bottomLeftX,
                                           bottomLeftY);
    return squareToQuad.adjoint();
  }

  /**
   * Returns the adjugate (transposed cofactor matrix). For a singular matrix the result is
   * singular too, not an inverse.
   */
  Homography adjoint() {
    return new Homography(m11 * m22 - m21 * m12,
                          m02 * m21 - m01 * m22,
                          m01 * m12 - m02 * m11,
                          m12 * m20 - m10 * m22,
                          m00 * m22 - m02 * m20,
                          m02 * m10 - m00 * m12,
                          m10 * m21 - m11 * m20,
                          m01 * m20 - m00 * m21,
                          m00 * m11 - m01 * m10);
  }

  /**
   * Returns the matrix that maps unit-square corners to the given corners. For example, TL(0,0),
   * TR(1,0), BR(2,2), BL(0,1) gives a13 = a23 = -1/3, and then (1,1) maps to (2/3, 2/3) over w =
   * 1/3, which is (2,2).
   */
  public static Homography squareToQuad(float topLeftX,
                                        float topLeftY,
                                        float topRightX,
                                        float topRightY,
                                        float bottomRightX,
                                        float bottomRightY,
                                        float bottomLeftX,
                                        float bottomLeftY) {
    // dx3 and dy3 are TL - TR + BR - BL. They are zero exactly when the quad is a parallelogram,
    // which needs no perspective terms.
    float dx3 = topLeftX - topRightX + bottomRightX - bottomLeftX;
    float dy3 = topLeftY - topRightY + bottomRightY - bottomLeftY;

    // This is an exact float comparison, so only inputs that cancel exactly take the affine path.
    // Nearly-parallelograms go through the general solve. Example: TL(0,0), TR(2,0), BR(2,2),
    // BL(0,2) yields diag(2, 2, 1).
    if (dx3 == 0.0f && dy3 == 0.0f) { // Affine
      return new Homography(topRightX - topLeftX, bottomRightX - topRightX, topLeftX,
                            topRightY - topLeftY, bottomRightY - topRightY, topLeftY,
                            0.0f, 0.0f, 1.0f);
    }

    // The two edge vectors run from the bottom-right corner to the top-right and bottom-left
    // corners. The perspective terms are solved from them with Cramer's rule.
    float dx1 = topRightX - bottomRightX;
    float dx2 = bottomLeftX - bottomRightX;
    float dy1 = topRightY - bottomRightY;
    float dy2 = bottomLeftY - bottomRightY;

    // This is zero when those two edges are collinear. The float divisions below then give
    // Infinity or NaN instead of throwing.
    float denominator = dx1 * dy2 - dx2 * dy1;

    float a13 = (dx3 * dy2 - dx2 * dy3) / denominator;
    float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;

    // Columns 0 and 1 are scaled by (1 + a13) and (1 + a23), so that after dividing by w the
    // points (1,0) and (0,1) land exactly on TR and BL.
    return new Homography(topRightX - topLeftX + a13 * topRightX, bottomLeftX - topLeftX + a23 * bottomLeftX, topLeftX,
                          topRightY - topLeftY + a13 * topRightY, bottomLeftY - topLeftY + a23 * bottomLeftY, topLeftY,
                          a13, a23, 1.0f);
  }

  /**
   * Returns this × other with row-by-column sums. It creates a new instance and modifies neither
   * operand.
   */
  Homography multiply(Homography other) {
    return new Homography(m00 * other.m00 + m01 * other.m10 + m02 * other.m20,
                          m00 * other.m01 + m01 * other.m11 + m02 * other.m21,
                          m00 * other.m02 + m01 * other.m12 + m02 * other.m22,
                          m10 * other.m00 + m11 * other.m10 + m12 * other.m20,
                          m10 * other.m01 + m11 * other.m11 + m12 * other.m21,
                          m10 * other.m02 + m11 * other.m12 + m12 * other.m22,
                          m20 * other.m00 + m21 * other.m10 + m22 * other.m20,
                          m20 * other.m01 + m21 * other.m11 + m22 * other.m21,
                          m20 * other.m02 + m21 * other.m12 + m22 * other.m22);
  }

  /**
   * Overwrites the array in place with pairs laid out as x0, y0, x1, y1. The length must be even,
   * or the read of points[i + 1] on the last pass throws ArrayIndexOutOfBoundsException.
   */
  public void transformPoints(float[] points) {
    int max = points.length;

    for (int i = 0; i < max; i += 2) {
      float x = points[i];
      float y = points[i + 1];

      // This is the homogeneous w. A point that maps to w = 0 comes out as Infinity or NaN.
      float denominator = m20 * x + m21 * y + m22;
      points[i] = (m00 * x + m01 * y + m02) / denominator;
      points[i + 1] = (m10 * x + m11 * y + m12) / denominator;
    }
  }

}
