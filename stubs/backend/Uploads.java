// Stand-in for the app's backend (not served here): file uploads. Pictures and videos are kept in
// memory and served back by URL from this server (/files/<name>).
package backend;

import java.util.ArrayList;
import java.util.List;

final class Uploads {

    private Uploads() {
    }

    static void register(Registry r, Store s) {
        // uploadImage (codes 0-9, 10071...): multipart "files" (or "file0".."fileN")
        r.add("/common/resource/uploadPictures", req -> {
            checkKey(s, req);
            List<String> urls = save(s, req, req.uploads("file"));
            if (urls.isEmpty()) {
                return Reply.fail(100001, "没有上传图片");
            }
            return Reply.ok().with("photos", urls);
        });

        // 1000122 uploadVideo: multipart "videos"
        r.add("/common/resource/uploadVideos", req -> {
            checkKey(s, req);
            List<String> urls = save(s, req, req.uploads("video"));
            if (urls.isEmpty()) {
                return Reply.fail(100001, "没有上传视频");
            }
            return Reply.ok().with("videos", urls);
        });

        // the stored files
        r.addPrefix("/files/", req -> {
            Store.StoredFile f = s.file(req.path.substring("/files/".length()));
            if (f == null) {
                return new Reply.Raw(404, "text/plain", "not found".getBytes());
            }
            return new Reply.Raw(200, f.contentType, f.bytes);
        });
    }

    /** Uploads may come without a login key (uploadMutiFile(String[])); a stale key answers 100101. */
    private static void checkKey(Store s, Request req) {
        if (req.has("loginKey")) {
            s.auth(req);
        }
    }

    private static List<String> save(Store s, Request req, List<Request.Upload> parts) {
        List<String> urls = new ArrayList<>();
        for (Request.Upload p : parts) {
            String type = p.contentType;
            if (type == null || type.isEmpty() || type.startsWith("application/octet-stream")) {
                type = guess(p.fileName);
            }
            urls.add(req.baseUrl + "/files/" + s.saveFile(p.fileName, type, p.bytes).name);
        }
        return urls;
    }

    private static String guess(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".webp")) {
            return "image/webp";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }
}
