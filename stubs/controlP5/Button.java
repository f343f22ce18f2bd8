// Stand-in for the ControlP5 library: a button that calls the sketch's method of its name.
package controlP5;

import processing.core.PApplet;

public class Button extends Controller<Button> {

	Button(String name) {
		super(name);
	}

	void draw(PApplet p) {
		p.fill(0xFF00698C);
		p.rect(x, y, w, h);
		p.fill(0xFFFFFFFF);
		p.textSize(12);
		p.text(name, x + 4, y + h - 6);
	}

	void press(PApplet p, float mx, float my) {
		if (over(mx, my)) {
			try {
				p.getClass().getMethod(name).invoke(p);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
