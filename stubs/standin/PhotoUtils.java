// Stands in for the project's native library PhotoUtils (its source is not in the tree), with the
// functions that the code calls: JniBlenderBinding.blend and stitchAndCrop,
// JniDocumentScannerBinding.docScanner, getControlPoints and fixPerspective, and
// ImageUtils.getSharpness. libPhotoUtils.so (PhotoUtils.c beside this file, built by the pom)
// hands each call on to the method of the same name here, which does the work with OpenCV
// (org.bytedeco:opencv).
package standin;

import android.graphics.Point;
import org.bytedeco.javacpp.FloatPointer;
import org.bytedeco.javacpp.indexer.IntIndexer;
import org.bytedeco.opencv.opencv_core.Mat;
import org.bytedeco.opencv.opencv_core.MatVector;
import org.bytedeco.opencv.opencv_core.Rect;
import org.bytedeco.opencv.opencv_core.Size;
import org.bytedeco.opencv.opencv_stitching.Stitcher;

import static org.bytedeco.opencv.global.opencv_core.*;
import static org.bytedeco.opencv.global.opencv_imgcodecs.*;
import static org.bytedeco.opencv.global.opencv_imgproc.*;
import static org.bytedeco.opencv.global.opencv_photo.createMergeMertens;

public final class PhotoUtils {

    private PhotoUtils() {
    }

    private static MatVector read(String[] paths) {
        MatVector images = new MatVector(paths.length);
        for (int i = 0; i < paths.length; i++) {
            Mat image = imread(paths[i]);
            if (image.empty()) return null;
            images.put(i, image);
        }
        return images;
    }

    /**
     * Exposure fusion (Mertens) of the bracket, with the logo at assetPath (none if empty) in the
     * bottom right corner. 0 when the JPEG is written, 1 otherwise.
     */
    public static int blend(String[] images, String outputPath, String assetPath) {
        MatVector bracket = read(images);
        if (bracket == null || bracket.empty()) return 1;
        Mat fused = new Mat();
        Mat blended = new Mat();
        try {
            createMergeMertens().process(bracket, fused);
        } catch (RuntimeException e) {
            return 1;
        }
        fused.convertTo(blended, CV_8U, 255, 0);
        Mat logo = assetPath.isEmpty() ? new Mat() : imread(assetPath, IMREAD_UNCHANGED);
        if (!logo.empty() && logo.channels() == 4 && logo.cols() <= blended.cols() && logo.rows() <= blended.rows()) {
            MatVector bgra = new MatVector();
            split(logo, bgra);
            Mat bgr = new Mat();
            merge(new MatVector(bgra.get(0), bgra.get(1), bgra.get(2)), bgr);
            bgr.copyTo(new Mat(blended, new Rect(blended.cols() - logo.cols(), blended.rows() - logo.rows(), logo.cols(), logo.rows())), bgra.get(3));
        }
        return imwrite(outputPath, blended) ? 0 : 1;
    }

    /**
     * OpenCV's panorama stitcher, then the largest rectangle without the black border it leaves.
     * Returns the stitcher's status (0 when done), or 1 when an image cannot be read or written.
     */
    public static int stitchAndCrop(String[] images, String outputPath) {
        MatVector shots = read(images);
        if (shots == null) return 1;
        Mat pano = new Mat();
        int status = Stitcher.create(Stitcher.PANORAMA).stitch(shots, pano);
        if (status != Stitcher.OK) return status;
        Mat mask = new Mat();
        cvtColor(pano, mask, COLOR_BGR2GRAY);
        // Each side moves in while its edge holds a black pixel.
        int top = 0, bottom = mask.rows() - 1, left = 0, right = mask.cols() - 1;
        boolean moved = true;
        while (moved && top < bottom && left < right) {
            moved = false;
            if (countNonZero(mask.row(top).colRange(left, right + 1)) <= right - left) { top++; moved = true; }
            if (countNonZero(mask.row(bottom).colRange(left, right + 1)) <= right - left) { bottom--; moved = true; }
            if (countNonZero(mask.col(left).rowRange(top, bottom + 1)) <= bottom - top) { left++; moved = true; }
            if (countNonZero(mask.col(right).rowRange(top, bottom + 1)) <= bottom - top) { right--; moved = true; }
        }
        return imwrite(outputPath, new Mat(pano, new Rect(left, top, right - left + 1, bottom - top + 1))) ? 0 : 1;
    }

    /**
     * The page's corners in the image, as the scanner's overlay orders them: bottom left, top left,
     * top right, bottom right. None when no four-sided outline is found.
     */
    public static Point[] getControlPoints(String inputPath) {
        Mat gray = imread(inputPath, IMREAD_GRAYSCALE);
        Mat edges = new Mat();
        GaussianBlur(gray, edges, new Size(5, 5), 0);
        Canny(edges, edges, 50, 150);
        dilate(edges, edges, new Mat());
        MatVector contours = new MatVector();
        findContours(edges, contours, RETR_LIST, CHAIN_APPROX_SIMPLE);
        Mat page = null;
        double pageArea = 0;
        for (long i = 0; i < contours.size(); i++) {
            Mat outline = new Mat();
            approxPolyDP(contours.get(i), outline, 0.02 * arcLength(contours.get(i), true), true);
            double area = contourArea(outline);
            if (outline.rows() == 4 && isContourConvex(outline) && area > pageArea) {
                page = outline;
                pageArea = area;
            }
        }
        if (page == null) return new Point[0];
        IntIndexer xy = page.createIndexer();
        Point[] corners = new Point[4];
        for (int i = 0; i < 4; i++) {
            Point p = new Point(xy.get(i, 0, 0), xy.get(i, 0, 1));
            // Bottom left has the largest y - x, top left the smallest x + y, top right the
            // largest x - y, bottom right the largest x + y.
            if (corners[0] == null || p.y - p.x > corners[0].y - corners[0].x) corners[0] = p;
            if (corners[1] == null || p.x + p.y < corners[1].x + corners[1].y) corners[1] = p;
            if (corners[2] == null || p.x - p.y > corners[2].x - corners[2].y) corners[2] = p;
            if (corners[3] == null || p.x + p.y > corners[3].x + corners[3].y) corners[3] = p;
        }
        return corners;
    }

    /**
     * Warps the page whose corners are given (in the order getControlPoints gives them, in image
     * pixels divided by resFactor) to an upright JPEG at outputPath.
     */
    public static void fixPerspective(String inputPath, String outputPath, Point[] points, float resFactor) {
        Mat image = imread(inputPath);
        float[] from = new float[8];
        for (int i = 0; i < 4; i++) {
            from[2 * i] = points[i].x * resFactor;
            from[2 * i + 1] = points[i].y * resFactor;
        }
        float width = Math.max(distance(from, 0, 3), distance(from, 1, 2));
        float height = Math.max(distance(from, 0, 1), distance(from, 2, 3));
        float[] to = {0, height - 1, 0, 0, width - 1, 0, width - 1, height - 1};
        Mat transform = getPerspectiveTransform(new Mat(4, 1, CV_32FC2, new FloatPointer(from)),
            new Mat(4, 1, CV_32FC2, new FloatPointer(to)));
        Mat page = new Mat();
        warpPerspective(image, page, transform, new Size(Math.round(width), Math.round(height)));
        imwrite(outputPath, page);
    }

    private static float distance(float[] corners, int a, int b) {
        return (float) Math.hypot(corners[2 * a] - corners[2 * b], corners[2 * a + 1] - corners[2 * b + 1]);
    }

    /** getControlPoints then fixPerspective; the whole image when no page is found. */
    public static void docScanner(String inputPath, String outputPath) {
        Point[] corners = getControlPoints(inputPath);
        if (corners.length == 0) {
            Mat image = imread(inputPath);
            corners = new Point[] {new Point(0, image.rows() - 1), new Point(0, 0),
                new Point(image.cols() - 1, 0), new Point(image.cols() - 1, image.rows() - 1)};
        }
        fixPerspective(inputPath, outputPath, corners, 1f);
    }

    /**
     * The variance of the Laplacian of the image in grey, on the 0..1 scale of its values (the
     * scale of the blur threshold that ImageBlurDetectionImpl compares it with).
     */
    public static double getSharpness(String path) {
        Mat gray = new Mat();
        imread(path, IMREAD_GRAYSCALE).convertTo(gray, CV_64F, 1 / 255.0, 0);
        Mat laplacian = new Mat();
        Laplacian(gray, laplacian, CV_64F);
        Mat mean = new Mat();
        Mat deviation = new Mat();
        meanStdDev(laplacian, mean, deviation);
        double sd = deviation.createIndexer().getDouble(0);
        return sd * sd;
    }
}
