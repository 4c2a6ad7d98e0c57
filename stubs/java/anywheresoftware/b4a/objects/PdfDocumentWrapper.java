// Stand-in for the runtime's PdfDocument: pages drawn through a canvas, written with android.graphics.pdf.
package anywheresoftware.b4a.objects;

import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PdfDocumentWrapper extends AbsObjectWrapper<PdfDocument> {
    private PdfDocument.Page page;
    private final CanvasWrapper canvas = new CanvasWrapper();

    public void Initialize() {
        setObject(new PdfDocument());
    }

    public void StartPage(int width, int height) {
        int n = getObject().getPages().size() + 1;
        page = getObject().startPage(new PdfDocument.PageInfo.Builder(width, height, n).create());
        canvas.wrap(page.getCanvas());
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        getObject().finishPage(page);
    }

    public void WriteToStream(OutputStream out) throws IOException {
        getObject().writeTo(out);
    }

    public void Close() {
        getObject().close();
    }
}
