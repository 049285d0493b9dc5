/*
 * Collects named char constants for Unicode characters, grouped by Unicode block, so code in
 * package labyrinth can write symbols by name instead of hex escapes. The interface has no
 * methods; its fields are implicitly public, static and final compile-time constants, so they can
 * serve as case labels. Every value lies below 0x10000, so each fits in a single char without a
 * surrogate pair. A class can implement UC to use the names unqualified, or write UC.auml.
 */
package labyrinth;

/**
 * Unicode Characters<br />
 * Enthält die Beschreibungen der Unicodezeichen als char-Konstanten. 
 */
interface UC {
	// C0 Controls and Basic Latin
	static final char quot =	 0x0022;
	/**
	 * These and quot are ASCII, below 0x80, so they keep the same single byte in UTF-8 as in
	 * ASCII.
	 */
	static final char amp =		 0x0026;
	static final char lt =		 0x003C;
	static final char gt =		 0x003E;

	// Latin-1 Supplement (Leerzeichen)
	static final char nbsp =	 0x00A0;

	// Latin-1 Supplement
	static final char Agrave =	 0x00C0;
	/**
	 * In the Latin-1 letters each lowercase value is its uppercase partner plus 0x20, for example
	 * Auml 0x00C4 plus 0x20 gives auml 0x00E4; the list keeps each pair on adjacent lines.
	 */
	static final char agrave =	 0x00E0;
	static final char Aacute =	 0x00C1;
	static final char aacute =	 0x00E1;
	static final char Acirc =	 0x00C2;
	static final char acirc =	 0x00E2;
	static final char Atilde =	 0x00C3;
	static final char atilde =	 0x00E3;
	static final char Auml =	 0x00C4;
	static final char auml =	 0x00E4;
	static final char Aring =	 0x00C5;
	static final char aring =	 0x00E5;
	static final char AElig =	 0x00C6;
	static final char aelig =	 0x00E6;
	static final char Ccedil =	 0x00C7;
	static final char ccedil =	 0x00E7;
	static final char ETH =		 0x00D0;
	static final char eth =		 0x00F0;
	static final char Egrave =	 0x00C8;
	static final char egrave =	 0x00E8;
	static final char Eacute =	 0x00C9;
	static final char eacute =	 0x00E9;
	static final char Ecirc =	 0x00CA;
	static final char ecirc =	 0x00EA;
	static final char Euml =	 0x00CB;
	static final char euml =	 0x00EB;
	static final char Igrave =	 0x00CC;
	static final char igrave =	 0x00EC;
	static final char Iacute =	 0x00CD;
	static final char iacute =	 0x00ED;
	static final char Icirc =	 0x00CE;
	static final char icirc =	 0x00EE;
	static final char Iuml =	 0x00CF;
	static final char iuml =	 0x00EF;
	static final char micro =	 0x00B5;
	static final char Ntilde =	 0x00D1;
	static final char ntilde =	 0x00F1;
	static final char Ograve =	 0x00D2;
	static final char ograve =	 0x00F2;
	static final char Oacute =	 0x00D3;
	static final char oacute =	 0x00F3;
	static final char Ocirc =	 0x00D4;
	static final char ocirc =	 0x00F4;
	static final char Otilde =	 0x00D5;
	static final char otilde =	 0x00F5;
	static final char Ouml =	 0x00D6;
	static final char ouml =	 0x00F6;
	static final char Oslash =	 0x00D8;
	static final char oslash =	 0x00F8;
	/**
	 * szlig sits at 0x00DF, where the +0x20 rule would put the capital of yuml (0x00FF), so it has
	 * no uppercase partner in this block.
	 */
	static final char szlig =	 0x00DF;
	static final char THORN =	 0x00DE;
	static final char thorn =	 0x00FE;
	static final char Ugrave =	 0x00D9;
	static final char ugrave =	 0x00F9;
	static final char Uacute =	 0x00DA;
	static final char uacute =	 0x00FA;
	static final char Ucirc =	 0x00DB;
	static final char ucirc =	 0x00FB;
	static final char Uuml =	 0x00DC;
	static final char uuml =	 0x00FC;
	static final char Yacute =	 0x00DD;
	static final char yacute =	 0x00FD;
	/**
	 * The capital of yuml is Yuml at 0x0178 in Latin Extended-A, so subtracting 0x20 from yuml
	 * gives szlig, not Yuml.
	 */
	static final char yuml =	 0x00FF;
	static final char uml =		 0x00A8;
	static final char macr =	 0x00AF;
	static final char acute =	 0x00B4;
	static final char cedil =	 0x00B8;
	static final char iexcl =	 0x00A1;
	static final char iquest =	 0x00BF;
	static final char middot =	 0x00B7;
	static final char brvbar =	 0x00A6;
	static final char laquo = 	 0x00AB;
	static final char raquo = 	 0x00BB;
	static final char para =	 0x00B6;
	static final char sect =	 0x00A7;
	static final char copy =	 0x00A9;
	static final char reg =		 0x00AE;
	static final char sup1 =	 0x00B9;
	static final char sup2 =	 0x00B2;
	static final char sup3 =	 0x00B3;
	/**
	 * The soft hyphen usually renders only where a line breaks, so text containing it can look
	 * unchanged.
	 */
	static final char shy =		 0x00AD;
	/**
	 * times 0x00D7 plus 0x20 gives divide 0x00F7; both fill the gap between the letter pairs, so a
	 * blind +0x20 case shift turns one into the other.
	 */
	static final char times =	 0x00D7;
	static final char divide = 	 0x00F7;
	static final char frac14 =	 0x00BC;
	static final char frac12 =	 0x00BD;
	static final char frac34 =	 0x00BE;
	static final char ordf =	 0x00AA;
	static final char ordm =	 0x00BA;
	static final char not =		 0x00AC;
	static final char deg =		 0x00B0;
	static final char plusmn =	 0x00B1;
	static final char curren =	 0x00A4;
	static final char cent =	 0x00A2;
	static final char pound =	 0x00A3;
	static final char yen =		 0x00A5;

	// Weitere Zeichen aus anderen Unicode-Blöcken
	static final char Delta	=	 0X0394;
	/**
	 * From here the values lie outside Latin-1 and need more than one byte in ISO-8859-1-free
	 * encodings such as UTF-8.
	 */
	static final char fnof =	 0X0192;
	static final char Omega =	 0X03A9;
	static final char OElig	=	 0X0152;
	static final char oelig	=	 0X0153;
	static final char Scaron =	 0X0160;
	static final char scaron =	 0X0161;
	static final char Yuml =	 0X0178;
	static final char inodot =	 0X0131;
	static final char circ =	 0X02C6;
	static final char caron =	 0X02C7;
	static final char breve =	 0X02D8;
	static final char dot =		 0X02D9;
	static final char ring =	 0X02DA;
	static final char ogon =	 0X02DB;
	static final char tilde =	 0X02DC;
	static final char dblac =	 0X02DD;
	/**
	 * Values from 0x2013 to 0x203A come from the General Punctuation block.
	 */
	static final char ndash	=	 0X2013;
	static final char mdash	=	 0X2014;
	static final char dagger =	 0X2020;
	static final char Dagger =	 0X2021;
	static final char bull =	 0X2022;
	static final char hellip =	 0X2026;
	static final char lsquo	=	 0X2018;
	static final char rsquo	=	 0X2019;
	static final char lsquor =	 0X201A;
	static final char ldquo	=	 0X201C;
	static final char rdquo	=	 0X201D;
	static final char ldquor =	 0X201E;
	static final char lsaquo =	 0X2039;
	static final char rsaquo =	 0X203A;
	static final char trade	=	 0X2122;
	/**
	 * radic through ge come from the Mathematical Operators block at 0x2200, while sum and pi
	 * below, like Delta and Omega, come from the Greek block.
	 */
	static final char radic	=	 0X221A;
	static final char infin	=	 0X221E; 
	static final char integral = 0X222B;
	static final char part	=	 0X2202;
	static final char ap	=	 0X2245;
	static final char ne	=	 0X2260;
	static final char le    =    0X2264;
	static final char ge    =    0X2265;
	static final char sum   =    0X03A3;
	static final char permil =   0X2030;
	static final char prod  =    0X220F;
	static final char pi	=	 0X03C0;
	/**
	 * loz 0x25CA belongs to the Geometric Shapes block.
	 */
	static final char loz	=	 0X25CA;
}
