/*
 * Draws a pie-style chart of up to nine slices from width and color codes typed into on-screen
 * text fields, on a circle whose full turn is ALL units. setup builds the fields, a CREATE button
 * and a checkbox, and ControlP5 calls CREATE when the button is pressed. CREATE reads every field
 * and draws a white square, then each slice as an arc from the shared start point prev to the
 * running total nowpoint. It also draws the slice's radial edges and its width as a label. If the
 * box is ticked, createfile crops the window around the circle and saves a numbered PNG.
 */
import controlP5.CheckBox;
import controlP5.ControlP5;
import controlP5.Textfield;

import processing.core.PApplet;
import processing.core.PImage;

@SuppressWarnings("serial")
public class PokeComa extends PApplet {

	int tate = 640; // gamenn no takasa
	int yoko = 800;
	int diameter = 450; // enn no ookisa
	int shift = 150; // horizontal offset of the circle
	int delta = 5; // width of the white border around the circle
	int numarrange = 30; // distance of the number labels from the rim
	/**
	 * A point p maps to angle TWO_PI*p/ALL, so 24 units is a quarter turn.
	 */
	float ALL = 96; // total units of a full circle
	 

	int prev = 0; // start point of the current piece
	/**
	 * Running end point: after slice j it equals the sum of widths 0..j.
	 */
	int nowpoint = 0;
	
	int MAXPIECE = 9;
	int NUMCOLOR = 6;
	

	int imagecounter = 0;

	int c;

	ControlP5 ctrl;

	public void setup() {

		background(0xFF000000);
		showMessage();


		ctrl = new ControlP5(this);
		int intvl = 60; // text hairetsu no kankaku
		
		for (int i = 0; i < MAXPIECE; i++) {
			
			// The names PIECEn and COLORn are how CREATE reads the values back; rows sit 60 px
			// apart from y=80, so the ninth is at y=560.
			ctrl.addTextfield("PIECE" + (i + 1)).setPosition(20, 80 + intvl * i).setSize(40, 20)
					.setFont(createFont("arial", 20)).setAutoClear(false);
			
			ctrl.addTextfield("COLOR" + (i + 1)).setPosition(140, 80 + intvl * i).setSize(40, 20)
					.setFont(createFont("arial", 20)).setAutoClear(false);
		}
		

		ctrl.addButton("CREATE").setPosition(240, 600);
		


		// Item value 0 is the index CREATE checks with getState(0).
		ctrl.addCheckBox("Create Image")
				.setPosition(240, 550)
				.setColorForeground(color(120))
				.setColorActive(color(255))
				.setSize(20, 20)
				.addItem("Creat Image", 0);

	}

	public void draw() {
	}

	// below methods are called if events are detected by unique name

	
	public void CREATE() {

		int[][] rtval = new int[MAXPIECE][2]; // 0 -> piece, 1 -> color

		for (int i = 0; i < MAXPIECE; i++) {
			// Processing's parseInt gives 0 for empty or non-numeric text, so a blank row adds a
			// zero-width slice.
			rtval[i][0] = PApplet
					.parseInt(ctrl.get(Textfield.class, "PIECE" + (i + 1))
							.getText());
			rtval[i][1] = PApplet
					.parseInt(ctrl.get(Textfield.class, "COLOR" + (i + 1))
							.getText());
		}
		
		// Clearing also erases the legend, which showMessage redraws.
		background(0xFF000000);

		// every chart starts again from angle zero
		prev = 0;
		nowpoint = 0;

		Piece[] piece = new Piece[MAXPIECE];

		for (int i = 0; i < piece.length; i++) {
			piece[i] = new Piece();
			piece[i].setRT(rtval[i][0], rtval[i][1]);
		}

		fill(0xFFFFFFFF);
		// The square reaches delta past the circle: left 550-225-5=320, top 320-225-5=90, side
		// 460.
		rect(yoko / 2 + shift - diameter / 2 - delta, tate / 2 - diameter / 2
				- delta, diameter + delta * 2, diameter + delta * 2);

		for (int j = 0; j < piece.length; j++) {
			// Widths 24 then 48 give slices 0→24 and 24→72.
			nowpoint = nowpoint + piece[j].getPiece();
			
			switch (piece[j].getColor()) {
				case 0:
					fill(0xFF000000);
					break;
				case 1:
					fill(0xFFFFFFFF);
					break;
				case 2:
					fill(0xFFFFFF00);
					break;
				case 3:
					fill(0xFF8E00CC);
					break;
				case 4:
					fill(0xFF1987E5);
					break;
				case 5:
					fill(0xFFFF0000);
					break;
				// Any code outside 0-5 is drawn black.
				default:
					println("enter default");
					fill(0xFF000000);
					break;
			}
			println("prev = " + prev);
			println("nowpoint = " + nowpoint);
			
			
			
			// Angle 0 is at three o'clock, and since screen y grows downward, slices advance
			// clockwise.
			arc(yoko / 2 + shift, tate / 2, diameter, diameter, TWO_PI*prev/ALL,
					TWO_PI*nowpoint/ALL);
		

			stroke(0xFF000000);
			line(yoko / 2 + shift, tate / 2, yoko / 2 + shift + diameter / 2.0f
					* cos(TWO_PI*prev/ALL), tate / 2 + diameter / 2.0f
					* sin(TWO_PI*prev/ALL));
			line(yoko / 2 + shift, tate / 2, yoko / 2 + shift + diameter / 2.0f
					* cos(TWO_PI*nowpoint/ALL), tate / 2 + diameter / 2.0f
					* sin(TWO_PI*nowpoint/ALL));

			

			fill(0xFF000000);
			// Zero-width slices get no label; others are labelled at the mid angle, numarrange px
			// inside the rim, e.g. 0..24 puts it at 12 units.
			if (piece[j].getPiece() != 0) {
				text(piece[j].getPiece(), yoko / 2 + shift + (diameter / 2.0f - numarrange) * cos(TWO_PI*(prev + nowpoint)/2.0f/ALL),
						tate / 2 + (diameter / 2.0f - numarrange)
								* sin(TWO_PI*(prev + nowpoint)/2.0f/ALL));
			}
			
			// The next slice begins where this one ended.
			prev = nowpoint;

			showMessage();
		}

		if (ctrl.get(CheckBox.class, "Create Image").getState(0)) {
			createfile();
		}
	}

	public void showMessage() {
		fill(0xFFE50086);
		textSize(18);
		text("black(= blank) -> 0 , white -> 1 , gold -> 2 , purple -> 3, blue -> 4 , miss -> 5", 20, 50);
	}

	public void createfile() {

		PImage img = createImage(yoko, tate, RGB);
		loadPixels();
		img.pixels = pixels;
		img.updatePixels();
		// The crop starts 2 px inside the square's top-left corner (322, 92) and is 458 px wide,
		// ending on the square's right edge.
		img = img.get(yoko / 2 - diameter / 2 + shift - delta + 2, tate / 2
				- diameter / 2 - delta + 2, diameter + delta * 2 - 2, diameter
				+ delta * 2 - 2);

		// The counter starts at 0 on each run, so earlier screen0.png, screen1.png… files are
		// overwritten.
		img.save("screen" + imagecounter + ".png");
		imagecounter++;
	}

	/**
	 * Holds one slice's width in units and its color code.
	 */
	class Piece {
		int piece = 0;
		int col = 0;

		public void setRT(int wdth, int clr) {
			piece = wdth;
			col = clr;
		}

		public int getColor() {
			return col;
		}

		public int getPiece() {
			return piece;
		}
	}
	
	public void settings() {  size(yoko, tate);  }

	static public void main(String[] passedArgs) {
		// PApplet.main launches the sketch class named first, with any passed arguments appended.
		String[] appletArgs = new String[] { "PokeComa" };
		if (passedArgs != null) {
			PApplet.main(PApplet.concat(appletArgs, passedArgs));
		} else {
			PApplet.main(appletArgs);
		}
	}
}
