// Stand-in for the device camera (not served here: no camera runs under Robolectric): hands the
// QR scanner one preview frame in the camera's NV21 format (width x height luminance bytes, then
// the chroma plane). The frame shows the QR code of the text in the setting app.scan.text (a Java
// system property), drawn with zxing, as the app draws its own codes (Utils.createQRImage);
// without the setting the frame is blank, so no code is found in it.
package camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CameraPreview {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 480;

    public static byte[] takeFrame() {
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        // white picture, neutral colour
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 0x80);
        String text = System.getProperty("app.scan.text");
        if (text == null || text.isEmpty()) {
            return frame;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hints);
            for (int y = 0; y < HEIGHT; y++) {
                for (int x = 0; x < WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        frame[y * WIDTH + x] = 0;
                    }
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return frame;
    }
}
