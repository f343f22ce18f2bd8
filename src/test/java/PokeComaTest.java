/*
 * Drives the PokeComa sketch through posted mouse and key events, then checks the text fields, the
 * pixels drawn on screen and the screen0.png file the sketch may write. Each test starts a fresh
 * sketch and waits for it to draw. Every click or typed string then waits two more frames, so the
 * sketch has handled the events before any assertion reads its state. After each test the sketch
 * thread is stopped and the image is deleted, so one test's file never reaches the next.
 */
import static org.junit.Assert.*;

import java.io.File;
import javax.imageio.ImageIO;

import org.junit.*;
import org.junit.rules.Timeout;

import controlP5.Textfield;
import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

public class PokeComaTest {
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	PokeComa sketch = new PokeComa();
	File png = new File("screen0.png");

	@Before
	public void start() throws Exception {
		PApplet.runSketch(new String[] { "PokeComa" }, sketch);
		frames();
	}

	@After
	public void stop() {
		sketch.getSurface().stopThread();
		png.delete();
	}

	/**
	 * Polls every 10 ms until frameCount has grown by two, so posted events have passed through at
	 * least one later frame; if the sketch stops drawing, the 60-second Timeout rule ends the
	 * test.
	 */
	void frames() throws Exception {
		int end = sketch.frameCount + 2;
		while (sketch.frameCount < end) {
			Thread.sleep(10);
		}
	}

	void click(int x, int y) throws Exception {
		sketch.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, x, y, PApplet.LEFT, 1));
		frames();
	}

	void type(int x, int y, String s) throws Exception {
		click(x, y);
		for (char k : s.toCharArray()) {
			sketch.postEvent(new KeyEvent(null, 0, KeyEvent.TYPE, 0, k, 0));
		}
		frames();
	}

	@Test
	public void startPutsFieldsThatTakeTheKeys() throws Exception {
		type(30, 90, "24");
		type(150, 570, "5");
		assertEquals("24", sketch.ctrl.get(Textfield.class, "PIECE1").getText());
		assertEquals("5", sketch.ctrl.get(Textfield.class, "COLOR9").getText());
	}

	@Test
	public void createDrawsEachPieceInItsColour() throws Exception {
		type(30, 90, "24");
		type(150, 90, "2");
		type(30, 150, "48");
		type(150, 150, "4");
		type(30, 210, "12");
		type(150, 210, "5");
		type(30, 330, "12");
		type(150, 330, "9");
		click(245, 605);
		assertEquals(0xFFFFFF00, sketch.get(635, 405));
		assertEquals(0xFF1987E5, sketch.get(430, 320));
		assertEquals(0xFFFF0000, sketch.get(596, 209));
		assertEquals(0xFF000000, sketch.get(661, 274));
		assertFalse(png.exists());
	}

	@Test
	public void createImageSavesTheWheel() throws Exception {
		type(30, 90, "24");
		type(150, 90, "2");
		// This extra click comes before create, and it is the only difference from the previous
		// test, which asserts that no image file exists.
		click(250, 560);
		click(245, 605);
		var img = ImageIO.read(png);
		assertEquals(458, img.getWidth());
		assertEquals(458, img.getHeight());
		assertEquals(0xFFFFFF00, img.getRGB(313, 313));
		assertEquals(0xFFFFFFFF, img.getRGB(0, 0));
	}
}
