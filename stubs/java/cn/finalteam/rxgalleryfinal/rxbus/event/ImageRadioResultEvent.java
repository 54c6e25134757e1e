// Stand-in for RxGalleryFinal's ImageRadioResultEvent (not served here): the one image picked (and cropped).
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class ImageRadioResultEvent {
    public static class Result {
        private final String cropPath;

        Result(String cropPath) {
            this.cropPath = cropPath;
        }

        public String getCropPath() {
            return cropPath;
        }
    }

    private final Result result;

    public ImageRadioResultEvent(String cropPath) {
        result = new Result(cropPath);
    }

    public Result getResult() {
        return result;
    }
}
