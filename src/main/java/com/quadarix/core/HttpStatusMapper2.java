/*
 * Reduces an HTTP status code to its status class by integer division by 100.
 */
package com.quadarix.core;

class HttpStatusMapper2 {

    // Maps 1xx..5xx to 1..5, anything else to 6
    static int toStatusCategory(int status) {
        int category;

        // Example: 404 / 100 is 4, giving 4; 99, 600 and -404 divide to 0, 6 and -4, so each gives
        // 6.
        switch (status / 100) {
            case 1:
                category = 1;
                break;
            case 2:
                category = 2;
                break;
            case 3:
                category = 3;
                break;
            case 4:
                category = 4;
                break;
            case 5:
                category = 5;
                break;
            default:
                category = 6;
        }

        return category;
    }
}
