// Stand-in for the push messaging service: a plain stand-in that does nothing; the app's modules only hold a field of it.
package com.pelravo.unifilar;

public class hmsmessagingservice {
}
